/*
 * Flashes the up or down colour for 700 ms by the sign of the tick's direction, then returns to
 * neutral. A null tick or a zero direction leaves flashState untouched.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors.neutral
import com.fenvero.app.data.PriceTick
import kotlinx.coroutines.delay

internal suspend fun priceFlashCoroutine(
    tick: PriceTick?,
    flashState: MutableState<Color>,
) {
    val dir = tick?.direction ?: 0
    if (dir == 0) return
    flashState.value = if (dir > 0) AppColors.upColor else AppColors.downColor
    delay(700)
    flashState.value = neutral
}
