package app.screen

import app.ui.screens2.VerificationStatus
import com.fenvero.app.data.BitegitApi

/** The account's identity verification status, read with the session token [accessToken]. */
internal fun LoadSourceBlock(accessToken: String): VerificationStatus = BitegitApi.fetchKycStatus(accessToken)
