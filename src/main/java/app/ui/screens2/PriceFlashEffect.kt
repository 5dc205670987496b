/*
 * Briefly tints a price by tick direction: up or down colour, then neutral after 700 ms; null or
 * flat ticks change nothing.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.PriceTick
import kotlinx.coroutines.delay
import theme.AppColors

suspend fun PriceFlashEffect(tick: PriceTick?, state: MutableState<ColorPalette>) {
    if (tick == null || tick.direction == 0) return
    val flash = if (tick.direction > 0) AppColors.priceUp else AppColors.priceDown
    state.value = ColorPalette(flash)
    delay(700L)
    state.value = ColorPalette(AppColors.neutral)
}
