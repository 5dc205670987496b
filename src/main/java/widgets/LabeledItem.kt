@file:JvmName("LabeledItemKt")

package widgets

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The item's label; a disabled item's label is dimmed. */
@Composable
fun LabeledItem(label: String, enabled: Boolean, modifier: Modifier) {
    Text(label, modifier, color = LocalContentColor.current.copy(alpha = if (enabled) 1f else 0.38f))
}
