/*
 * Adapts forceUpdateScreen to a (Composer, Int) function so it can run again with the same config
 * and dismiss callback. The suppression lets it reach updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvero.app.data.BitegitApi

/**
 * Recomposition entry that calls [forceUpdateScreen] with the captured config
 * and dismiss callback.
 */
internal class ConfigContentWrapper(
    private val config: BitegitApi.AppConfig,
    private val onDismiss: () -> Unit,
    private val changeFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, resume: Int) {
        // The incoming resume value is ignored; for example, changeFlags 6 becomes 7 before
        // updateChangedFlags.
        val tten2 = updateChangedFlags(changeFlags or 1)
        forceUpdateScreen(config, onDismiss, composer, tten2)
    }
}
