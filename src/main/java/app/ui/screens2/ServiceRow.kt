package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector

/** Row model: a label and its icon. */
data class ServiceRow(val label: String, val icon: ImageVector) : ChoiceItem {
    override val value: String get() = label
}
