/*
 * Starts a support chat for a crash report without an agent. The prefixed text is cut to 8000
 * characters, and a missing user sends an empty name and email. Any thrown failure comes back as a
 * failed Result.
 */
package app.support

import com.fenvero.app.data.BitegitApi

suspend fun crashReportChatJob(
    body: String,
    authUser: BitegitApi.AuthUser?,
): Result<BitegitApi.SupportChatStartResult> {
    val description = buildString {
        append("Automatic crash report attached below.\n\n")
        append(body)
    }.take(8000)

    return runCatching { BitegitApi.startSupportChat(
        message = description,
        topic = "Crash report",
        connectAgent = false,
        name = authUser?.username.orEmpty(),
        email = authUser?.email.orEmpty(),
        image = null,
    ) }
}
