/*
 * Drives the sign-in screen from AppUtils.authFlow under Robolectric, with StandInServer started
 * before each test and stopped after it. Accounts are set up directly through BitegitApi, with
 * one-time codes read back from StandInServer, and the screen is then worked by its visible labels
 * and hints. A test passes once the success callback sets signedIn and BitegitSession holds the
 * expected user. Google sign-in goes through ProviderClickHandler, Telegram and Apple through
 * return links published on OAuthDeepLinkBus, and system properties switch the Google and Apple
 * paths on.
 */
package app.ui.buysell

import android.net.Uri
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.ui.screens.ProviderClickHandler
import com.fenvero.app.data.OAuthDeepLinkBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Sign-in as the "auth" route shows it (AppUtils.authFlow), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    @get:Rule val compose = ComposeHost()
    /**
     * Set only by the success callback given to authFlow or ProviderClickHandler, and tests poll
     * it with waitUntil. JUnit builds a new test instance for each test method, so it starts false
     * in each test.
     */
    private var signedIn = false

    @Before fun startServer() { StandInServer.start() }

    @After fun stopServer() { StandInServer.stop() }

    /**
     * Sends the signup code first so that issuedCode has a code under the "signup" purpose to
     * return, and the !! fails the test if none was issued. Every account made here gets the
     * password secret123, which the log-in tests type.
     */
    private fun register(email: String) {
        BitegitApi.sendSignupOtp(email)
        BitegitApi.register(email, "secret123", StandInServer.issuedCode(email, "signup")!!, null)
    }

    private fun show() = compose.setContent { AppUtils.authFlow({}, { signedIn = true }, currentComposer, 0) }

    /**
     * Requiring a click action keeps non-clickable text with the same words from matching.
     * performClick fails unless exactly one node matches.
     */
    private fun tap(label: String) = compose.onNode(hasText(label) and hasClickAction()).performClick()

    /** Types into the empty field whose hint is [hint]. */
    private fun type(hint: String, text: String) = compose.onNode(hasSetTextAction() and hasText(hint)).performTextInput(text)

    @Test fun logInWithEmailAndPassword() {
        register("lou@example.com")
        show()
        type("Email", "lou@example.com")
        type("Password", "wrong-one")
        tap("Log in")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Incorrect e-mail or password.")).fetchSemanticsNodes().isNotEmpty() }
        // The password field now holds text and no longer shows its hint. It is therefore reached
        // as the second editable field, and its text is replaced rather than appended to.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("secret123")
        tap("Log in")
        compose.waitUntil(30_000) { signedIn }
        assertEquals("lou@example.com", BitegitSession.user?.email)
    }

    @Test fun logInWaitsForBothFields() {
        show()
        type("Email", "lou@example.com")
        compose.onNode(hasText("Log in") and hasClickAction()).assertIsNotEnabled()
        type("Password", "x")
        compose.onNode(hasText("Log in") and hasClickAction()).assertIsEnabled()
    }

    @Test fun thePasswordIsHiddenUntilItsEyeIsTapped() {
        show()
        type("Password", "secret123")
        // Only a masked field carries the Password key, so this matcher finds the field while it
        // is hidden and finds nothing once it is shown.
        val password = hasSetTextAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.Password)
        compose.onNode(password).assertExists()
        // The eye is the first clickable with no text or description (the provider logos follow).
        val eye = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
        // Runs the click action directly on the node rather than through a touch gesture. The
        // second call below flips the field back to masked.
        compose.onAllNodes(eye)[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(password).assertDoesNotExist()
        compose.onAllNodes(eye)[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(password).assertExists()
    }

    @Test fun anAccountWithTwoFactorAsksForTheCode() {
        register("tom@example.com")
        val token = BitegitApi.login("tom@example.com", "secret123", null).accessToken
        BitegitApi.twoFactorSetup(token)
        // Enabling takes the code that StandInServer reports as current for the account.
        BitegitApi.twoFactorEnable(token, StandInServer.totpCode("tom@example.com")!!)
        show()
        type("Email", "tom@example.com")
        type("Password", "secret123")
        tap("Log in")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("6-digit code")).fetchSemanticsNodes().isNotEmpty() }
        type("6-digit code", "000000")
        tap("Log in")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("That two-factor code was not accepted.")).fetchSemanticsNodes().isNotEmpty() }
        // This call finds the field by its hint again, so the code field is empty after the
        // refusal.
        type("6-digit code", StandInServer.totpCode("tom@example.com")!!)
        tap("Log in")
        compose.waitUntil(30_000) { signedIn }
        assertEquals("tom@example.com", BitegitSession.user?.email)
    }

    /**
     * Builds the provider click handler directly instead of rendering the screen, and the last
     * three state arguments all get the same holder, none. Dispatchers.Unconfined runs the
     * handler's coroutine on the calling thread until it first suspends.
     */
    @Test fun googleSignInWithTheDeviceAccount() {
        val busy = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val none = mutableStateOf<String?>(null)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val click = ProviderClickHandler(scope, compose.activity, busy, error, { signedIn = true }, none, none, none)
        System.clearProperty("bitegit.google.account")
        click("Google")
        // Checked straight after the call with no wait, so this failure has to be set before click
        // returns.
        assertEquals("Google sign-in isn't available right now.", error.value)
        System.setProperty("bitegit.google.account", "gus@example.com")
        try {
            click("Google")
            compose.waitUntil(30_000) { signedIn }
        } finally {
            // Cleared even when the wait times out, so the account does not carry into later tests
            // in the same JVM.
            System.clearProperty("bitegit.google.account")
        }
        assertEquals("gus@example.com", BitegitSession.user?.email)
        assertEquals(false, busy.value)
    }

    @Test fun telegramSignInReturnsThroughItsLink() {
        show()
        compose.waitForIdle()
        OAuthDeepLinkBus.publish(Uri.parse("bitegit://oauth/telegram#id=&hash=x"))
        compose.waitUntil(30_000) { ShadowToast.getTextOfLatestToast() == "Telegram sign-in was cancelled or failed." }
        // auth_date is given in seconds, so the millisecond clock is divided by 1000 to make the
        // link current.
        val now = System.currentTimeMillis() / 1000
        OAuthDeepLinkBus.publish(Uri.parse("bitegit://oauth/telegram#id=42&first_name=Tom&auth_date=$now&hash=abc"))
        compose.waitUntil(30_000) { signedIn }
        assertEquals("telegram-42@users.standin", BitegitSession.user?.email)
    }

    @Test fun appleSignInReturnsThroughItsLinkWithTheStateItSent() {
        // Sets an Apple client id so the Apple path can build its authorization link. The property
        // is cleared in finally.
        System.setProperty("bitegit.apple.clientId", "com.fenvero.standin")
        try {
            show()
            // The provider logos follow the password's eye: Google, Apple, Telegram.
            val logo = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
                SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
            // Four such nodes means the eye and all three logos are on screen, and index 2 is the
            // Apple logo.
            compose.waitUntil(30_000) { compose.onAllNodes(logo).fetchSemanticsNodes().size == 4 }
            compose.onAllNodes(logo)[2].performSemanticsAction(SemanticsActions.OnClick)
            // The Apple logo starts an activity whose data is the authorization link, and its
            // state parameter is echoed back below.
            val sent = Shadows.shadowOf(compose.activity).nextStartedActivity.data!!
            assertEquals("appleid.apple.com", sent.host)
            // Encoded as Base64url without padding to form the middle part of a dotted token, and
            // the outer parts are the literal h and s.
            val claims = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"a1\",\"email\":\"amy@example.com\"}".toByteArray())
            // A state that differs from the one sent must be refused with the
            // could-not-be-verified toast.
            OAuthDeepLinkBus.publish(Uri.parse("bitegit://oauth/apple#id_token=h.$claims.s&state=forged"))
            compose.waitUntil(30_000) { ShadowToast.getTextOfLatestToast() == "Apple sign-in could not be verified. Please try again." }
            // The same token with the state taken from the sent link signs in as the e-mail in its
            // claims.
            OAuthDeepLinkBus.publish(Uri.parse("bitegit://oauth/apple#id_token=h.$claims.s&state=${sent.getQueryParameter("state")}"))
            compose.waitUntil(30_000) { signedIn }
            assertEquals("amy@example.com", BitegitSession.user?.email)
        } finally {
            System.clearProperty("bitegit.apple.clientId")
        }
    }

    @Test fun signUpWithTheEmailedCode() {
        show()
        tap("Sign up")
        type("Email/Mobile (exclude area code)", "sam@example.com")
        tap("Next")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Create a password")).fetchSemanticsNodes().isNotEmpty() }
        type("Verification code", StandInServer.issuedCode("sam@example.com", "signup")!!)
        type("Create a password", "secret123")
        tap("Create account")
        compose.waitUntil(30_000) { signedIn }
        assertEquals("sam@example.com", BitegitSession.user?.email)
    }

    @Test fun resetAForgottenPassword() {
        register("fay@example.com")
        show()
        tap("Forgot password?")
        type("Email", "fay@example.com")
        tap("Send code")
        // Waits for the clickable Reset password button, which shows once the code has been sent.
        // The click action tells it apart from any text with the same words.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Reset password") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        type("Verification code", StandInServer.issuedCode("fay@example.com", "reset")!!)
        type("New password (min 6 characters)", "newpass99")
        tap("Reset password")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Forgot password?")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("fay@example.com", BitegitApi.login("fay@example.com", "newpass99", null).user.email)
    }
}
