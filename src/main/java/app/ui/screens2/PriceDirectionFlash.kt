/*
 * Briefly shows the up or down colour for a price tick's direction, then returns to neutral after
 * 280 ms.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.PriceTick
import kotlinx.coroutines.delay

suspend fun PriceDirectionFlash(tick: PriceTick?, flashColor: MutableState<ColorPalette>) {
    // A null tick counts as direction 0, so it and a flat tick return at once without changing
    // flashColor.
    val value = if (tick != null) tick.direction else 0
    if (value == 0) return
    val identifier = if (value > 0) AppColors.upColor else AppColors.downColor
    flashColor.value = ColorPalette(identifier)
    delay(280L)
    flashColor.value = ColorPalette(ColorPalette.neutralColor)
}
