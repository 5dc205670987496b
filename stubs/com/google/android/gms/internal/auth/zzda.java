package com.google.android.gms.internal.auth;

import android.content.Context;

import javax.annotation.Nullable;

/** Obfuscated zzda of play-services-auth-base (not served): the flags' context, zza = the Context, zzb = its file overrides. */
abstract class zzda {
    abstract Context zza();

    @Nullable
    abstract zzdj zzb();
}
