package D;

import androidx.compose.foundation.layout.Arrangement;

/** Obfuscated D.k: androidx.compose.foundation.layout.Arrangement (c = Top). */
public final class k {
    private k() {}

    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
