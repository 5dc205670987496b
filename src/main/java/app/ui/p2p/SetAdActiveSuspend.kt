/*
 * Sets an ad's active state via BitegitApi; a null adId throws NullPointerException.
 */
package app.ui.p2p

import com.fenvero.app.data.BitegitApi

internal suspend fun setAdActiveSuspend(adId: String?, ad: P2PAd, active: Boolean) {
    BitegitApi.setAdActive(adId!!, ad.id, active)
}
