package com.google.android.gms.internal.auth;

/** Obfuscated zzdj of play-services-auth-base (not served): the hermetic file overrides of the flags; plain stand-in. */
final class zzdj {
}
