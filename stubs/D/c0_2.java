package D;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Obfuscated D.c0_2: androidx.compose.foundation.layout.RowScopeInstance (a = the instance; a(weight, fill) = Modifier.weight). */
public final class c0_2 {
    private c0_2() {}

    public static final c0_2 a = new c0_2();

    public Modifier a(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
