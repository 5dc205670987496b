package app.ui.screens2

import com.fenvero.app.data.BitegitApi

/**
 * Passes code and tag unchanged to BitegitApi.setAntiPhishingCode.
 */
private fun AntiPhishingCodeSetter(code: String, tag: String) {
    BitegitApi.setAntiPhishingCode(code, tag, null)
}
