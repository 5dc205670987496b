/*
 * Byte-array flag whose stored string is Base64-decoded and handed to zzhs.zzp; the flag name is
 * always getTokenRefactor__blocked_packages, whatever str is passed.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

final class zzcy extends zzdc {
    final zzhy zza;

    public zzcy(zzcz factory, String str, Object obj, boolean z, zzhy converter) {
        super(factory, "getTokenRefactor__blocked_packages", obj, true, null);
        this.zza = converter;
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    public final Object zza(Object obj) {
        try {
            // Keeps the IOException catch below valid.
            if (false) {
                throw (IOException) null;
            }
            // Flags 3 are NO_PADDING | NO_WRAP. Malformed Base64 throws IllegalArgumentException,
            // caught together with IOException, so bad input is logged and yields null.
            return zzhs.zzp(Base64.decode((String) obj, 3));
        } catch (IOException | IllegalArgumentException e) {
            String str = this.zzc;
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid byte[] value for ");
            sb.append(str);
            sb.append(": ");
            sb.append((String) obj);
            Log.e("PhenotypeFlag", sb.toString());
            return null;
        }
    }
}
