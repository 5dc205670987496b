package F

import androidx.compose.material3.SnackbarData
import R.C1_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope

/** Obfuscated F.m_2: a sheet's accessibility Collapse action: the sheet goes to PartiallyExpanded. */
@OptIn(ExperimentalMaterial3Api::class)
class m_2(private val kind: Int, private val sheet: C1_2, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        sheet.c.f.value = SheetValue.PartiallyExpanded
        return true
    }
}

/**
 * Obfuscated F.m_2's kind 9, as a function of the constructor's form beside the class of kind 8 (it returns Unit where
 * that one returns Boolean): the snackbar fade's onAnimationFinish: a snackbar that is no longer the current one leaves
 * the host's items, and the host recomposes.
 */
fun m_2(kind: Int, key: SnackbarData?, state: R.n0_2): () -> Unit = {
    if (key != state.current) {
        state.items.removeAll { it == key }
        state.scope?.invalidate()
    }
}
