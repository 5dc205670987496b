package a;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Obfuscated a.a_2: cached material icon getters (R8-merged); e = the holder of Filled.CloudOff, built on first use by its caller. */
public final class a_2 {
    private a_2() {}

    /** Icons.Outlined.EmojiEvents (Rewards). */
    public static androidx.compose.ui.graphics.vector.ImageVector r() {
        return androidx.compose.material.icons.outlined.EmojiEventsKt.getEmojiEvents(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    public static ImageVector e;
}
