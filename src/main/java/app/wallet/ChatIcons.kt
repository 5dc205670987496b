package app.wallet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the wallet record screens (only the ones called): trailingIcon is the records' filter. */
object ChatIcons {
    fun trailingIcon(): ImageVector = Icons.Filled.FilterList
}
