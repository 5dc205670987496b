/*
 * Records the config's latest version code as snoozed in AppPrefs, then flips the shared Boolean
 * state to true.
 */
package app.ui.screens2

import com.fenvero.app.data.AppPrefs

internal class SnoozeUpdateAction(
    val config: com.fenvero.app.data.BitegitApi.AppConfig,
    val promoState: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        AppPrefs.updateSnoozedVersionCode = config.latestVersionCode
        promoState.value = true
    }
}
