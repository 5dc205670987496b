package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

/**
 * Obfuscated zbc of play-services-auth (Google sign-in, not served): the loader that the sign-in hub runs over the
 * registered GoogleApiClients. A plain stand-in: it holds them and loads nothing.
 */
final class zbc extends Loader<Void> {
    final Set<GoogleApiClient> clients;

    zbc(Context context, Set<GoogleApiClient> clients) {
        super(context);
        this.clients = clients;
    }
}
