/*
 * Composable function object that stores the eligibility data, the side flag and both callbacks,
 * and passes them on to AdRequirementsSheet when it is invoked. Its parameter order differs from
 * AdRequirementsContent, with eligibility first.
 */
package app.ui.p2p

import app.ui.invokeComposable
import androidx.compose.runtime.Composer
import com.fenvero.app.data.BitegitApi
import kotlin.jvm.internal.Lambda

internal class AdRequirementsLambda(
    val eligibility: BitegitApi.AdPostEligibility, val isBuy: Boolean,
    val onClose: () -> Unit, val onMarketplace: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        AdRequirementsSheet(eligibility, isBuy, onClose, onMarketplace)
    }
}
