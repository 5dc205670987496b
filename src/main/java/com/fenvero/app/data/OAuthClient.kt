package com.fenvero.app.data

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import google.GoogleAccountStandIn
import java.net.URLEncoder
import java.security.SecureRandom

/**
 * The providers' side of sign-in. Google's ID token comes from the Google account (a stand-in, see
 * stubs/google); Apple and Telegram sign in in a Custom Tab that returns to bitegit://oauth/{apple|telegram}
 * (OAuthDeepLinkBus). The Apple services id is the setting bitegit.apple.clientId.
 */
object OAuthClient {
    /** The user closed the provider's sign-in: no error is shown. */
    class SignInCancelled : Exception("Sign-in cancelled")

    class AppleAuthorizeRequest(val state: String, val nonce: String, val url: String)

    private val random = SecureRandom()

    private fun token(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")

    fun googleClientConfigured(): Boolean = GoogleAccountStandIn.account != null

    /** The Google account's ID token; no account on the device counts as a cancelled sign-in. */
    suspend fun googleSignIn(ctx: Context): String = GoogleAccountStandIn.idToken() ?: throw SignInCancelled()

    private val appleClientId: String? get() = System.getProperty("bitegit.apple.clientId")?.takeIf { it.isNotBlank() }

    fun appleClientConfigured(): Boolean = appleClientId != null

    fun appleAuthorizeRequest(): AppleAuthorizeRequest {
        val state = token()
        val nonce = token()
        val url = "https://appleid.apple.com/auth/authorize?client_id=${enc(appleClientId ?: "")}" +
            "&redirect_uri=${enc("bitegit://oauth/apple")}&response_type=${enc("code id_token")}" +
            "&response_mode=fragment&scope=${enc("name email")}&state=$state&nonce=$nonce"
        return AppleAuthorizeRequest(state, nonce, url)
    }

    fun telegramLoginUrl(bot: String): String =
        "https://oauth.telegram.org/auth?bot_id=${enc(bot)}&request_access=write&return_to=${enc("bitegit://oauth/telegram")}"

    fun openCustomTab(ctx: Context, url: String) {
        CustomTabsIntent.Builder().build().launchUrl(ctx, Uri.parse(url))
    }
}
