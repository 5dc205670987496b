package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/**
 * Stands for RowScope as the sign-in rows' lowered field content receives it (AuthInputWrap's row); [weighted] is
 * RowScope.weight on a plain Modifier.
 */
interface AuthInputScope : RowScope {
    companion object {
        fun weighted(scope: AuthInputScope, weight: Float): Modifier = with(scope) { Modifier.weight(weight) }
    }
}
