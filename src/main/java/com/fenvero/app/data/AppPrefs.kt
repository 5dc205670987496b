package com.fenvero.app.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Lightweight app-scope SharedPreferences wrapper for small UI-state flags and local
 * preferences.
 */
object AppPrefs {
    /**
     * Renaming this file name would leave every stored value behind, because each name opens a
     * separate preferences file.
     */
    private const val PREFS = "bitegit_app_prefs"
    /**
     * Changing any key string abandons its stored value, and readers fall back to the getter
     * defaults.
     */
    private const val K_PERMS_PROMPTED = "permissionsPrompted_v1"
    private const val K_LOCATION_ASKED = "locationAsked_v1"
    // Stamped once the onboarding walkthrough has been seen.
    private const val K_ONBOARDED = "onboardingSeen_v1"
    // Settings toggles that are pure local state.
    private const val K_CRASH_REPORTS = "crashReportsEnabled_v1"
    // Update popup: the versionCode the user snoozed. 0 = never snoozed.
    private const val K_UPDATE_SNOOZED_VC = "updateSnoozedForVersionCode_v1"
    // Appearance/locale preferences shown on the Settings screen.
    private const val K_CURRENCY = "prefCurrency_v1"
    private const val K_LANG = "prefLanguage_v1"
    private const val K_THEME = "prefTheme_v1"

    /**
     * This is read once, when AppPrefs is first touched, so BitegitApplication.instance must
     * already be set by then.
     */
    private val prefs: SharedPreferences =
        BitegitApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Whether the runtime-permission prompt has already been shown. */
    var permissionsPrompted: Boolean
        get() = prefs.getBoolean(K_PERMS_PROMPTED, false)
        set(value) { prefs.edit().putBoolean(K_PERMS_PROMPTED, value).apply() }

    /** Whether the location rationale has already been shown. */
    var locationAsked: Boolean
        get() = prefs.getBoolean(K_LOCATION_ASKED, false)
        set(value) { prefs.edit().putBoolean(K_LOCATION_ASKED, value).apply() }

    /** Whether the first-launch onboarding walkthrough has been shown. */
    var onboardingSeen: Boolean
        get() = prefs.getBoolean(K_ONBOARDED, false)
        set(value) { prefs.edit().putBoolean(K_ONBOARDED, value).apply() }

    /** The Settings "Crash Reports" toggle. Default ON. */
    var crashReportsEnabled: Boolean
        get() = prefs.getBoolean(K_CRASH_REPORTS, true)
        set(value) { prefs.edit().putBoolean(K_CRASH_REPORTS, value).apply() }

    /** The versionCode the update popup was snoozed for. Default 0 (never snoozed). */
    var updateSnoozedVersionCode: Int
        get() = prefs.getInt(K_UPDATE_SNOOZED_VC, 0)
        set(value) { prefs.edit().putInt(K_UPDATE_SNOOZED_VC, value).apply() }

    /** Appearance/locale preference: display currency (e.g. `"USD"`). Default `"USD"`. */
    var prefCurrency: String
        get() = prefs.getString(K_CURRENCY, "USD") ?: "USD"
        set(value) { prefs.edit().putString(K_CURRENCY, value).apply() }

    /** Appearance/locale preference: display language. Default `"English"`. */
    var prefLanguage: String
        get() = prefs.getString(K_LANG, "English") ?: "English"
        set(value) { prefs.edit().putString(K_LANG, value).apply() }

    /** Appearance/locale preference: app theme. Default `"Dark"`. */
    var prefTheme: String
        get() = prefs.getString(K_THEME, "Dark") ?: "Dark"
        set(value) { prefs.edit().putString(K_THEME, value).apply() }

    // ── Banner frequency capping ────────────────────────────────────────────
    // Epoch ms the given promo/update banner id was last shown; a missing key returns 0
    // (never shown).
    fun promoLastShownAt(id: String): Long = prefs.getLong("promoShownAt_$id", 0L)

    /**
     * Each banner id gets its own key, and nothing here ever removes them. apply() updates memory
     * at once and writes to disk later, so a read right after sees the new time.
     */
    fun markPromoShown(id: String) {
        prefs.edit().putLong("promoShownAt_$id", System.currentTimeMillis()).apply()
    }
}
