package com.fenvero.app.data

import org.json.JSONObject

class BitegitApi {

    data class TotpSetup(val secret: String, val otpauthUrl: String, val qrDataUrl: String?)

    data class SubmitKycResult(val status: String?, val message: String?, val raw: JSONObject)

    data class TransferResult(val message: String?, val referenceId: String?, val raw: JSONObject)

    data class SubmitWithdrawalResult(
        val message: String?,
        val withdrawalId: String?,
        val status: String?,
        val raw: JSONObject,
    )

    data class WhitelistEntry(val id: String, val label: String, val address: String, val network: String)

    data class SupportChatMessageDto(
        val id: String,
        val sender: String,
        val text: String,
        val senderName: String?,
        val image: String?,
    ) {
        /**
         * Only an exact, case-sensitive sender of "user" counts as the user; any other value is
         * treated as not from the user.
         */
        val isUser: Boolean get() = sender == "user"
    }

    data class SupportChatStartResult(val ticketId: String, val existing: Boolean)

    /**
     * wrongCode only chooses the exception message: a rejected code or a prompt to enter one.
     */
    class TwoFactorRequiredError(val wrongCode: Boolean) :
        Exception(if (wrongCode) "That two-factor code was not accepted." else "Enter your two-factor code.")
}
