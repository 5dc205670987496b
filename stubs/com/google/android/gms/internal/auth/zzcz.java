package com.google.android.gms.internal.auth;

/** Obfuscated zzcz of play-services-auth-base (not served): the factory that makes the auth flags; plain stand-in. */
final class zzcz {
}
