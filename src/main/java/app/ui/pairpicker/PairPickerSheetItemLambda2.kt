/*
 * Holds one reusable lazy-list item body that is just a fixed 24 dp vertical gap.
 */
package app.ui.pairpicker

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 24 dp spacer used as a list item.
 */
internal object PairPickerSheetItemLambda2 {
    /**
     * Kept as a property of an object, so every caller shares this one lambda instance.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}
