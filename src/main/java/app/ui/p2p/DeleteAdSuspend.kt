/*
 * Asks BitegitApi to delete an ad; a null adId throws NullPointerException.
 */
package app.ui.p2p

import com.fenvero.app.data.BitegitApi

internal suspend fun deleteAdSuspend(adId: String?, ad: P2PAd) {
    BitegitApi.deleteAd(adId!!, ad.id)
}
