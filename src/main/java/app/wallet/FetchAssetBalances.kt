/*
 * Passes a required token to BitegitApi.fetchAssetBalances; a null token throws.
 */
package app.wallet

import com.fenvero.app.data.BitegitApi

suspend fun fetchAssetBalances(token: String?) = BitegitApi.fetchAssetBalances(token!!)
