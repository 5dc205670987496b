/*
 * Re-invokes LoopingMutedVideo with the video resource, modifier, fill flag and flag values
 * captured at construction. The restart is driven by Composer's (Composer, Int) callback shape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class DepositScreenUpdate(
    val videoRes: Int,
    val modifier: Modifier,
    val fill: Boolean,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The incoming Int is ignored. The saved changed flags get their lowest bit set before
        // passing through updateChangedFlags.
        LoopingMutedVideo(
            this.videoRes,
            this.modifier,
            this.fill,
            composer,
            updateChangedFlags(this.changed or 1),
            this.defaults
        )
    }

}
