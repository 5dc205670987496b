package com.google.android.gms.internal.auth;

/** Obfuscated zzgv of play-services-auth-base (not served): the sorted map that owns zzgp entries; zzi throws once it is made immutable. */
class zzgv {
    boolean zzb;

    static void zzi(zzgv map) {
        if (map.zzb) {
            throw new UnsupportedOperationException();
        }
    }
}
