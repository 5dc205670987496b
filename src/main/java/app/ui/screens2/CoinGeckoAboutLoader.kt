/*
 * Fetches about data for coinId through CoinGeckoAboutData when invoked and writes the possibly
 * null result into the shared state.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import app.model.AboutData
import com.fenvero.app.data.CoinGeckoAboutData

class CoinGeckoAboutLoader(
    private val coinId: String,
    private val state: MutableState<AboutData?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        state.value = CoinGeckoAboutData.fetchAboutData(coinId)
    }
}
