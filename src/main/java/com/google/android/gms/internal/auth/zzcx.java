/*
 * Double-typed flag that parses its stored string with Double.parseDouble, logging the flag name
 * and returning null when parsing fails.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import javax.annotation.Nullable;

final class zzcx extends zzdc {
    public zzcx(zzcz factory, String str, Double d, boolean z) {
        super(factory, str, d, true, null);
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    @Nullable
    public final Object zza(Object obj) {
        Double d;
        String str = (String) obj;
        try {
            // Accepts forms such as "1.5", " 2e3 " with whitespace trimmed, and "NaN"; unlike
            // Long.parseLong, a null string throws NullPointerException, which is not caught here.
            d = Double.valueOf(Double.parseDouble(str));
        } catch (NumberFormatException e) {
            String str2 = this.zzc;
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid double value for ");
            sb.append(str2);
            sb.append(": ");
            sb.append(str);
            Log.e("PhenotypeFlag", sb.toString());
            d = null;
        }
        return d;
    }
}
