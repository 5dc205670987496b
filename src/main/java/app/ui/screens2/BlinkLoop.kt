/*
 * Suspends forever, waiting 1200 ms, then each cycle flips toggled and flashes the up colour (when
 * it becomes true) or down colour for 280 ms.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun BlinkLoop(toggled: MutableState<Boolean>, flashColor: MutableState<ColorPalette>) {
    delay(1200L)
    while (true) {
        toggled.value = !toggled.value
        val color = if (toggled.value) AppColors.upColor else AppColors.downColor
        flashColor.value = ColorPalette(color)
        // The whole cycle lasts 1480 ms; the loop ends only when the calling coroutine is
        // cancelled, which a delay call then throws.
        delay(280L)
        flashColor.value = ColorPalette(ColorPalette.neutralColor)
        delay(1200L)
    }
}
