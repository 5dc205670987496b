package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the chart and wallet screens (only the ones called): wallet() is the swap arrows of a coin row. */
object ChartIcons {
    fun wallet(): ImageVector = Icons.Filled.SwapVert
}
