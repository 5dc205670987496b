/*
 * Two order modes, SPOT and FUTURES; getEntries returns $ENTRIES, built once from values() by
 * b_2.n.
 */
package com.fenvero.app.data;

import kotlin.enums.EnumEntries;

import android.support.v4.media.session.b_2;

public enum PaperOrderMode {
    SPOT,
    FUTURES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = b_2.n(values());
}
