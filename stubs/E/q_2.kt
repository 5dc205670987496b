package E

import R.C1_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope

/** Obfuscated E.q_2: a sheet's accessibility Expand action: the sheet goes to Expanded. */
@OptIn(ExperimentalMaterial3Api::class)
class q_2(private val sheet: C1_2, private val scope: CoroutineScope, private val state: C1_2, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        state.c.f.value = SheetValue.Expanded
        return true
    }
}
