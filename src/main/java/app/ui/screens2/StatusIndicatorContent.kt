/*
 * Forwards the captured size and two colors to OilBarrelIcon when invoked as a composable.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

/** Re-invokes [TradFiIcons.OilBarrelIcon] with the captured arguments. */
internal class StatusIndicatorContent(
    private val size: Float,
    private val color1: Long,
    private val color2: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // color2 becomes the body, color1 the accent.
        TradFiIcons.OilBarrelIcon(size = size, bodyColor = color2, accentColor = color1)
    }
}
