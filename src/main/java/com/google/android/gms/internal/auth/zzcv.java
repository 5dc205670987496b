/*
 * Long-typed flag that parses its stored string with Long.parseLong and, on bad input, logs the
 * flag name zzc and returns null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import javax.annotation.Nullable;

final class zzcv extends zzdc {
    public zzcv(zzcz factory, String str, Long l, boolean z) {
        super(factory, str, l, true, null);
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    @Nullable
    public final Object zza(Object obj) {
        Long l;
        String str = (String) obj;
        try {
            // For example "42" gives 42, while "4.2", "" or null throw NumberFormatException and
            // end in the log line and null.
            l = Long.valueOf(Long.parseLong(str));
        } catch (NumberFormatException e) {
            String str2 = this.zzc;
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid long value for ");
            sb.append(str2);
            sb.append(": ");
            sb.append(str);
            Log.e("PhenotypeFlag", sb.toString());
            l = null;
        }
        return l;
    }
}
