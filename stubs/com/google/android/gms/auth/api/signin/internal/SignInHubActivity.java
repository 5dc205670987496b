package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Plain stand-in for play-services-auth's SignInHubActivity (Google sign-in, not served by the registry): the activity
 * that hands a sign-in result back to its caller. zba = the result code, zbb = the result data that it holds.
 */
public class SignInHubActivity extends FragmentActivity {
    int resultCode;
    Intent resultData;

    static int zba(SignInHubActivity activity) {
        return activity.resultCode;
    }

    static Intent zbb(SignInHubActivity activity) {
        return activity.resultData;
    }
}
