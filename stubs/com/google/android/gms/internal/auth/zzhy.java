package com.google.android.gms.internal.auth;

/** Obfuscated zzhy of play-services-auth-base (not served): the converter handed to a byte[] flag; plain stand-in. */
final class zzhy {
}
