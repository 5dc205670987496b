package F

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
