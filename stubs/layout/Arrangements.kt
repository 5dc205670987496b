package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Stands for the Arrangement constants and Arrangement.spacedBy(dp). */
object Arrangements {
    val start: Arrangement.Horizontal = Arrangement.Start
    val top: Arrangement.Vertical = Arrangement.Top
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    val START: Arrangement.Horizontal = Arrangement.Start
}
