package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Stands for foundation's RowScopeInstance, the scope a Row's content gets (weight on a fresh Modifier). */
public final class RowScopeImpl {
    private RowScopeImpl() {}

    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    public Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
