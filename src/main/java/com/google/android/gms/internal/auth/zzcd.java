/*
 * Value object pairing a Context with nullable zzdj overrides, with value-based equals, hashCode
 * and toString.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import javax.annotation.Nullable;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    public zzcd(Context context, @Nullable zzdj hermeticFileOverrides) {
        this.zza = context;
        this.zzb = hermeticFileOverrides;
    }

    @Override // com.google.android.gms.internal.auth.zzda
    public final Context zza() {
        return this.zza;
    }

    @Override // com.google.android.gms.internal.auth.zzda
    @Nullable
    public final zzdj zzb() {
        return this.zzb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Accepts any zzda, not just this class, comparing through its accessors: contexts
            // must be equal and the overrides either both null or equal.
            if (obj instanceof zzda) {
                zzda other = (zzda) obj;
                if (this.zza.equals(other.zza())) {
                    zzdj overrides = this.zzb;
                    zzdj otherOverrides = other.zzb();
                    if (overrides == null) {
                        if (otherOverrides == null) {
                            return true;
                        }
                    } else if (overrides.equals(otherOverrides)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the context hash with 1000003 in wrapping int arithmetic and uses 0 for null
        // overrides, so equal objects hash alike.
        return ((this.zza.hashCode() ^ 1000003) * 1000003) ^ (this.zzb == null ? 0 : this.zzb.hashCode());
    }

    @Override
    public final String toString() {
        // String.valueOf prints null overrides as "null" instead of throwing.
        return "FlagsContext{context=" + this.zza.toString() + ", hermeticFileOverrides=" + String.valueOf(this.zzb) + "}";
    }
}
