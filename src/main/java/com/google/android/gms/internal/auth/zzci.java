/*
 * Looks up a string flag value in a two-level map held in zza: first by the URI's string form,
 * then by key str3.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import javax.annotation.Nullable;

import maps.ComposeIconsKt;

public final class zzci {
    private final ComposeIconsKt zza;

    public zzci(ComposeIconsKt flaginst) {
        this.zza = flaginst;
    }

    @Nullable
    public final String zza(@Nullable Uri uri, @Nullable String str, @Nullable String str2, String str3) {
        ComposeIconsKt flagMap = null;
        if (uri != null) {
            flagMap = (ComposeIconsKt) this.zza.get(uri.toString());
        }
        // A null or unknown uri gives null before the inner lookup; a null str3 makes concat throw
        // NullPointerException.
        if (flagMap == null) {
            return null;
        }
        return (String) flagMap.get("".concat(str3));
    }
}
