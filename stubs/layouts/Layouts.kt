@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Stands for the Arrangement constants of Row (Start) and Column (Top), and Arrangement.spacedBy(dp). */
object Arrangements {
    val horizontal: Arrangement.Horizontal = Arrangement.Start
    val vertical: Arrangement.Vertical = Arrangement.Top
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** Stands for ColumnKt.columnMeasurePolicy with an explicit composer. */
object ColumnPolicy {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        app.ui.composables.ColumnLayout.measurePolicy(arrangement, alignment, composer, changed)
}

/** Stands for RowKt.rowMeasurePolicy with an explicit composer. */
object RowPolicy {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        D.b0_2.a(arrangement, alignment, composer, changed)
}

/** Stands for ColumnScopeInstance: align. */
object ColumnScopeImpl {
    fun align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(androidx.compose.foundation.layout.ColumnScopeInstance) { modifier.align(alignment) }
}

/** Stands for RowScopeInstance: weight (on an empty modifier). */
object RowScopeImpl {
    fun weight(weight: Float, fill: Boolean): Modifier = D.c0_2.a.a(weight, fill)
}

/**
 * Stands for the semantics of material3's sheet drag handle: dismiss runs [onDismiss]; a partly expanded sheet offers
 * expand, an expanded one that may be partly expanded offers collapse ([kind] is the lowered lambda's case).
 */
class SheetActions(
    private val state: SheetState, private val collapseLabel: String, private val expandLabel: String, private val dismissLabel: String,
    private val onDismiss: () -> Unit, private val scope: CoroutineScope, private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        dismiss(dismissLabel) { onDismiss(); true }
        if (state.currentValue == SheetValue.PartiallyExpanded) {
            expand(expandLabel) { scope.launch { state.expand() }; true }
        } else if (state.hasPartiallyExpandedState) {
            collapse(collapseLabel) { scope.launch { state.partialExpand() }; true }
        }
    }
}
