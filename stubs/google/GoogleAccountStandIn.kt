/*
 * Stand-in for Google Sign-In (no served package): the device's Google account is the e-mail in the
 * setting bitegit.google.account (none: Google sign-in is not configured); signing in gives an
 * unsigned ID token (a JWT without signature) carrying that e-mail, which the stand-in server reads.
 */
package google

import java.util.Base64

object GoogleAccountStandIn {
    val account: String? get() = System.getProperty("bitegit.google.account")?.takeIf { it.isNotBlank() }

    fun idToken(): String? {
        val email = account ?: return null
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val claims = enc.encodeToString("""{"iss":"accounts.google.com","email":"$email","email_verified":true}""".toByteArray())
        return "$header.$claims."
    }
}
