/*
 * A sortable map entry owned by a zzgv. It holds a comparable key and a replaceable value and
 * orders entries by key. It also follows the Map.Entry rules for equals, hashCode and toString, so
 * it compares equal to matching entries from other maps.
 */
package com.google.android.gms.internal.auth;

import java.util.Map;

final class zzgp implements Map.Entry, Comparable {
    final zzgv zza;
    private final Comparable zzb;
    /**
     * This is the only mutable field, and setValue is what changes it.
     */
    private Object zzc;

    public zzgp(zzgv owner, Comparable key, Object value) {
        this.zza = owner;
        this.zzb = key;
        this.zzc = value;
    }

    // Null-safe equality check.
    private static final boolean zzb(Object left, Object right) {
        return left == null ? right == null : left.equals(right);
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by key alone. A non-zzgp argument throws ClassCastException, and a null key
        // throws NullPointerException.
        return this.zzb.compareTo(((zzgp) o).zzb);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry it = (Map.Entry) o;
        // Equal to any Map.Entry whose key and value are both equal, with null counting as equal
        // only to null.
        if (!zzb(this.zzb, it.getKey()) || !zzb(this.zzc, it.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.zzb;
    }

    @Override
    public final Object getValue() {
        return this.zzc;
    }

    @Override
    public final int hashCode() {
        int keyHash;
        Object key = this.zzb;
        int valueHash = 0;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }
        Object value = this.zzc;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // Key hash XOR value hash, with 0 for null, as Map.Entry specifies. For example, a key
        // hash of 6 and a value hash of 3 give 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // zzgv.zzi is called on the owner before anything changes, so if it throws, the old value
        // stays.
        zzgv.zzi(this.zza);
        Object oldValue = this.zzc;
        this.zzc = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.zzb) + "=" + String.valueOf(this.zzc);
    }

    /**
     * Returns the key typed as Comparable rather than Object.
     */
    public final Comparable zza() {
        return this.zzb;
    }
}
