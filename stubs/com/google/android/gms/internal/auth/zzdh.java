package com.google.android.gms.internal.auth;

/** Obfuscated zzdh of play-services-auth-base (not served): an optional value; zza = the value, zzb = whether there is one. */
abstract class zzdh {
    public abstract Object zza();

    public abstract boolean zzb();
}
