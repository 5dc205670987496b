/*
 * Loader callbacks for SignInHubActivity: the loader covers all GoogleApiClient instances, and
 * when it finishes the activity is given its result and closed.
 */
package com.google.android.gms.auth.api.signin.internal;

import loader.LoaderCallbacks;

import android.os.Bundle;

import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

final class zbw implements LoaderCallbacks {
    final SignInHubActivity zba;

    public zbw(SignInHubActivity signInHubActivity, zbv ignored) {
        this.zba = signInHubActivity;
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        return new zbc(this.zba, GoogleApiClient.getAllClients());
    }

    // Hands the sign-in result back to the caller and closes the activity.
    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        // The result code and data come from the activity's static methods zba and zbb and must be
        // set before finish() so they reach the caller.
        this.zba.setResult(SignInHubActivity.zba(this.zba), SignInHubActivity.zbb(this.zba));
        this.zba.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
