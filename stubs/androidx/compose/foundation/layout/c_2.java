package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Obfuscated androidx.compose.foundation.layout.c_2: SizeKt (c = fillMaxSize()). */
public final class c_2 {
    private c_2() {}

    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1f);
}
