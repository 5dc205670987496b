/*
 * Boolean-typed flag that maps its stored string to TRUE or FALSE using the zzcb.zzc and zzcb.zzd
 * patterns, logging the flag name and returning null otherwise.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import javax.annotation.Nullable;

final class zzcw extends zzdc {
    public zzcw(zzcz factory, String str, Boolean bool, boolean z) {
        super(factory, str, bool, true, null);
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    @Nullable
    public final Object zza(Object obj) {
        String str = (String) obj;
        // Each pattern must match the whole string, and the TRUE pattern is tried first, so text
        // matching both gives TRUE.
        if (zzcb.zzc.matcher(str).matches()) {
            return Boolean.TRUE;
        }
        if (zzcb.zzd.matcher(str).matches()) {
            return Boolean.FALSE;
        }
        String str2 = this.zzc;
        StringBuilder sb = new StringBuilder();
        sb.append("Invalid boolean value for ");
        sb.append(str2);
        sb.append(": ");
        sb.append(str);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }
}
