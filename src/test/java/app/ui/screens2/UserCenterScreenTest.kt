/*
 * Drives the user center with a fresh account signed in on StandInServer, checking each change
 * against the server rather than only on screen. show composes the screen with a fixed UNVERIFIED
 * status and lets a test observe onLoggedOut. The tests cover renaming and its server-side
 * refusal, 2FA enable and unbind with a live TOTP, the fund code kept in SecureLockStore, the
 * security level and copying the UID. The last test checks logout, which must clear the local
 * session and also revoke the token.
 */
package app.ui.screens2

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.SecureLockStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The user center as the `usercenter` route calls it (UserCenterScreenKt), signed in on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UserCenterScreenTest {
    @get:Rule val compose = ComposeHost()

    private lateinit var email: String

    @Before fun signIn() {
        StandInServer.start()
        // System.nanoTime gives each test its own e-mail, which the rename test uses again to log
        // in.
        email = "uc${System.nanoTime()}@example.com"
        signUpAndSignIn(email)
    }

    @After fun stop() {
        StandInServer.stop()
        // Runs main-looper work left pending after the server stops, before the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(onLoggedOut: () -> Unit = {}) = compose.setContent {
        // Only onLoggedOut is observed; the other callbacks are empty and the status is fixed at
        // UNVERIFIED.
        UserCenterScreenKt.UserCenterScreen({}, {}, onLoggedOut, VerificationStatus.UNVERIFIED, {}, currentComposer, 0)
    }

    @Test fun renamingTheUserSavesTheNameOnTheServer() {
        show()
        compose.onNodeWithText("Username").performClick()
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("new_name_7")
        compose.onNodeWithText("Save").performClick()
        // The User center title coming back shows that the save finished.
        compose.waitForText("User center")
        // Logging in again reads the name from the server, so the password here must be the one
        // signUpAndSignIn registers.
        assertEquals("new_name_7", BitegitApi.login(email, "secret123", null).user.username)
    }

    private fun waitFor(text: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test fun twoFactorIsSetUpWithRecoveryCodesAndUnbound() {
        show()
        compose.onNodeWithText("Security").performClick()
        compose.onNodeWithText("Two-factor authentication").performClick()
        waitFor("Google Authenticator")
        // Waits until setup has created the secret on the server, so the generated code matches
        // what Enable checks.
        compose.waitUntil(30_000) { StandInServer.totpCode(email) != null }
        compose.onNode(hasSetTextAction()).performTextInput(StandInServer.totpCode(email)!!)
        compose.onNodeWithText("Enable").performClick()
        waitFor("Recovery codes")
        // A two-digit code is refused before unbinding, which leaves 2FA on and shows the hint
        // awaited below.
        compose.onNode(hasSetTextAction()).performTextInput("12")
        compose.onNodeWithText("Unbind").performClick()
        waitFor("Enter a current 6-digit code above to unbind")
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(StandInServer.totpCode(email)!!)
        compose.onNodeWithText("Unbind").performClick()
        waitFor("Two-factor authentication")
        assertFalse(BitegitApi.securityStatus(BitegitSession.accessToken!!).twoFactorEnabled)
    }

    @Test fun aFundCodeIsSetAndRemovedOnlyWithTheCurrentCode() {
        show()
        compose.onNodeWithText("Security").performClick()
        compose.onNodeWithText("Fund code").performClick()
        // The same code is entered on both the set step and the confirm step.
        compose.onNode(hasSetTextAction()).performTextInput("135790")
        compose.onNodeWithText("Next").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("135790")
        compose.onNodeWithText("Confirm").performClick()
        compose.onNodeWithText("Fund password set successfully").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Fund code").performClick()
        compose.onNodeWithText("Remove Fund password").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("111111")
        compose.onNodeWithText("Remove").performClick()
        // A wrong code leaves the fund code set.
        compose.onNodeWithText("Wrong code").assertExists()
        assertTrue(SecureLockStore.fundSet)
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("135790")
        compose.onNodeWithText("Remove").performClick()
        // The check is read right after the click with no wait, so removal is synchronous.
        assertFalse(SecureLockStore.fundSet)
    }

    @Test fun aRefusedNameShowsTheServersMessage() {
        show()
        compose.onNodeWithText("Username").performClick()
        compose.onNode(hasSetTextAction()).performTextClearance()
        // The name containing a space is refused, and the screen shows the refusal text verbatim.
        compose.onNode(hasSetTextAction()).performTextInput("no spaces")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Use 3 to 20 letters, digits or _.").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun theSecurityTabCountsTheServersAntiPhishingCode() {
        // The code is set through the API before the screen opens, so the level can only come from
        // the screen's own fetch.
        BitegitApi.setAntiPhishingCode(BitegitSession.accessToken!!, "Blue42", null)
        show()
        compose.onNodeWithText("Security").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Security level: 3").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun theProfileTabCopiesTheUidAndLogsOutOnTheServer() {
        var loggedOut = false
        show { loggedOut = true }
        compose.onNodeWithText("UID").performClick()
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(BitegitSession.user!!.id, clipboard.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithText("Copied").assertExists()
        // The token is kept before logging out, because the session's copy becomes null.
        val token = BitegitSession.accessToken!!
        compose.onNodeWithText("Log out").performScrollTo().performClick()
        assertTrue(loggedOut)
        assertNull(BitegitSession.accessToken)
        // Revocation may land after the click returns, so the old token is polled until
        // securityStatus fails.
        compose.waitUntil(30_000) { runCatching { BitegitApi.securityStatus(token) }.isFailure }
    }
}
