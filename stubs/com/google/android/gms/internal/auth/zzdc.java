package com.google.android.gms.internal.auth;

import javax.annotation.Nullable;

/**
 * Obfuscated zzdc of play-services-auth-base (not served): a flag of the auth module, with its factory, name
 * (zzc) and default value; zza converts the flag's stored text into its value (null when the text is invalid).
 */
abstract class zzdc {
    final zzcz zza;
    final String zzc;
    final Object zzd;

    zzdc(zzcz factory, String name, Object defaultValue, boolean ignored, @Nullable Object unused) {
        this.zza = factory;
        this.zzc = name;
        this.zzd = defaultValue;
    }

    @Nullable
    abstract Object zza(Object obj);
}
