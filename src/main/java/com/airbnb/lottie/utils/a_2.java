/*
 * Static helpers that build notification channels and set their descriptions, plus one-call
 * wrappers for View focusability and StrictMode. The factories pair with describers: A then B for
 * security, C then D for promotions, a then p for trades, y then z for wallet. Nothing here
 * registers a channel; a NotificationChannel object has no system effect until passed to
 * NotificationManager.createNotificationChannel. Every call here needs API level 26 or higher.
 */
package com.airbnb.lottie.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;
import android.view.View;

public abstract class a_2 {

  // Creates the "security" notification channel.
  public static NotificationChannel A() {
    return new NotificationChannel("security","Security alerts", NotificationManager.IMPORTANCE_HIGH);
  }

  public static void B(NotificationChannel ch) {
    ch.setDescription("New-device logins and account security");
  }

  // Creates the "promotions" notification channel.
  public static NotificationChannel C() {
    return new NotificationChannel("promotions","Promotions", NotificationManager.IMPORTANCE_LOW);
  }

  public static void D(NotificationChannel ch) {
    ch.setDescription("Campaigns, rewards and market moves");
  }

  // Creates the "trades" notification channel.
  public static NotificationChannel a() {
    return new NotificationChannel("trades","Trades & orders", NotificationManager.IMPORTANCE_DEFAULT);
  }

  // Looks up the Google Play services availability channel.
  public static NotificationChannel b(NotificationManager nm) {
    // Returns null when no channel with this id has been created yet, so a caller can check before
    // building one with d.
    return nm.getNotificationChannel("com.google.android.gms.availability");
  }

  // Creates the Google Play services availability channel.
  public static NotificationChannel d(String name) {
    return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
  }

  public static void n(int focusable, View v) {
    v.setFocusable(focusable);
  }

  public static void p(NotificationChannel ch) {
    ch.setDescription("P2P orders, order updates and trade activity");
  }

  /**
   * Adds unbuffered-I/O detection to the given builder in place and returns nothing.
   */
  public static void s(StrictMode.ThreadPolicy.Builder b) {
    b.detectUnbufferedIo();
  }

  // Creates the "wallet" notification channel.
  public static NotificationChannel y() {
    return new NotificationChannel("wallet", "Deposits & withdrawals", NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static void z(NotificationChannel ch) {
    ch.setDescription("Deposit credited, withdrawal approved / rejected");
  }
}
