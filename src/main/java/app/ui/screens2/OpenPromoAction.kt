/*
 * Click handler for a promo: opens its ctaUrl with ACTION_VIEW when the URL is not blank, then
 * marks the promo dismissed. promoState must hold a promo, since the !! throws on null.
 */
package app.ui.screens2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi

internal class OpenPromoAction(
    private val promoState: MutableState<BitegitApi.AppPromo?>,
    private val context: Context,
    private val dismissedState: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        val url = promoState.value!!.ctaUrl
        if (!url.isBlank()) {
            // runCatching swallows start failures, such as no app handling the URL, so the
            // dismissal below still runs.
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        dismissedState.value = true
    }
}
