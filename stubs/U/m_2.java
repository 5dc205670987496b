// Obfuscated U.m_2: androidx.compose.ui.Modifier (the companion, the empty modifier).
package U;

import androidx.compose.ui.Modifier;

public final class m_2 {
    private m_2() {}

    public static final Modifier a = Modifier.Companion;
}
