package com.google.android.gms.internal.auth;

/** Obfuscated zzhs of play-services-auth-base (not served): an immutable byte string; zzp copies the bytes into one. */
final class zzhs {
    private final byte[] bytes;

    private zzhs(byte[] bytes) {
        this.bytes = bytes;
    }

    static zzhs zzp(byte[] bytes) {
        return new zzhs(bytes.clone());
    }
}
