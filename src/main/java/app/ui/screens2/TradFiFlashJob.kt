package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors
import com.fenvero.app.data.TradFiQuote
import kotlinx.coroutines.delay

/** Briefly flashes the gain or loss colour for a quote's move, then returns to neutral. */
internal suspend fun tradFiFlashJob(quote: TradFiQuote?, flash: MutableState<Color>) {
    // A zero direction means no move, so nothing flashes.
    if (quote == null || quote.direction == 0) {
        flash.value = AppColors.Neutral
        return
    }
    flash.value = if (quote.direction > 0) AppColors.Gain else AppColors.Loss
    // If cancelled during this delay, the flash colour stays set.
    delay(700)
    flash.value = AppColors.Neutral
}
