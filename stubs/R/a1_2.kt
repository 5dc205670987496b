// Obfuscated R.a1_2: material3's outlined text-field container draw block (the label's cut-out of the outline); here
// plain: the content is drawn whole.
package R

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

@Suppress("UNUSED_PARAMETER")
class a1_2(private val labelSize: Long, private val padding: androidx.compose.foundation.layout.PaddingValues?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as ContentDrawScope).drawContent()
    }
}
