/*
 * Holds one wrapped value; zzb always returns true, and equals, hashCode and toString delegate to
 * that value.
 */
package com.google.android.gms.internal.auth;

import javax.annotation.CheckForNull;

final class zzdi extends zzdh {
    /**
     * Must be non-null, since equals, hashCode and toString all dereference it.
     */
    private final Object zza;

    public zzdi(Object value) {
        this.zza = value;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof zzdi) {
            return this.zza.equals(((zzdi) obj).zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String text = this.zza.toString();
        // Capacity is the text length plus 13: the 12 characters of "Optional.of(" and the closing
        // parenthesis, e.g. 18 for a five-character value.
        StringBuilder sb = new StringBuilder(text.length() + 13);
        sb.append("Optional.of(");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final Object zza() {
        return this.zza;
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final boolean zzb() {
        return true;
    }
}
