package com.google.android.gms.auth.api.signin.internal;

/** Obfuscated zbv of play-services-auth (not served): a marker argument of zbw's constructor, plain stand-in. */
final class zbv {
}
