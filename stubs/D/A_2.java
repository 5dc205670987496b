// Obfuscated D.A_2: androidx.compose.foundation.layout.ColumnScopeInstance (only weight).
package D;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class A_2 {
    private A_2() {}

    /** ColumnScope.weight(modifier, weight, fill = true). */
    public static Modifier c(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    /** ColumnScopeInstance itself. */
    public static final androidx.compose.foundation.layout.ColumnScope a = ColumnScopeInstance.INSTANCE;
}
