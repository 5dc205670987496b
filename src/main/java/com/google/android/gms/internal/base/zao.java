/*
 * Registers a broadcast receiver with a Context, choosing between the flag-taking registerReceiver
 * overload and the plain one according to zan.zaa().
 */
package com.google.android.gms.internal.base;

import compat.CompatHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class zao extends CompatHelper {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        int flags;
        if (zan.zaa()) {
            // zan.zaa() is called again here. flags becomes 2, which is Context.RECEIVER_EXPORTED,
            // when this call returns true, and 0 otherwise.
            if (true != zan.zaa()) {
                flags = 0;
            } else {
                flags = 2;
            }
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }
}
