/*
 * Sets a flash colour from a tick's direction and clears it after 700 ms; a null tick or direction
 * 0 changes nothing, a positive direction picks the gain colour and a negative one the loss
 * colour.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.fenvero.app.data.PriceTick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Briefly flashes the tick's direction colour, then returns to the neutral colour.
internal class PriceTickFlashEffect(
    private val priceTick: PriceTick?,
    private val flashColorState: MutableState<Color>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val tick = priceTick ?: return
        if (tick.direction == 0) return
        flashColorState.value = if (tick.direction > 0) AppColors.gainColor else AppColors.lossColor
        delay(700L)
        // Skipped if the coroutine is cancelled during the delay, which leaves the direction
        // colour in place.
        flashColorState.value = AppColors.neutralColor
    }
}
