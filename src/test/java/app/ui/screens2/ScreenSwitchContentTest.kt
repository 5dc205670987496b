/*
 * Launches MainActivity itself rather than composing a single screen, so it uses
 * createEmptyComposeRule and reaches each page by tapping through the profile and Settings. Setup
 * marks onboarding and the permission prompt as seen and then signs in, so the launch is expected
 * to land on Markets. Teardown removes any passkey, clears the session, stops the server and idles
 * the main looper. Each test acts in the UI and then polls BitegitApi or SecureLockStore until the
 * change shows.
 */
package app.ui.screens2

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvero.app.MainActivity
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.SecureLockStore
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.tap
import com.fenvero.app.waitFor
import com.fenvero.app.waitWithClock
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import standin.StandInServer

/** The profile's menu pages that the "secondary:" route opens through ScreenSwitchContent, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ScreenSwitchContentTest {
    /**
     * The rule starts empty, because the content comes from the activity each test launches.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        StandInServer.start()
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
        signUpAndSignIn("switch.app@example.com")
    }

    @After fun stop() {
        SecureLockStore.updatePasskey(false)
        BitegitSession.clear()
        StandInServer.stop()
        // Runs any queued main-thread tasks before the test ends, so they do not carry over into
        // the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openProfile() {
        compose.waitFor("Markets")
        // The profile opens from a node described as "Bitegit", and the last match is the one
        // tapped.
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Bitegit")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("Bitegit")).onLast().performClick()
    }

    /** The profile's Settings, on its [tab]. */
    private fun openSettingsTab(tab: String) {
        openProfile()
        // Only clickable Settings nodes count, and waiting for one lets the profile finish
        // composing first.
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Settings") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("Settings") and hasClickAction()).onLast().performClick()
        compose.tap(tab)
    }

    @Test fun theProfilesPasskeyLinkAddsAPasskeyAfterTheBiometricPrompt() {
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(BiometricManager::class.java)
        (Shadow.extract(manager) as ShadowBiometricManager).setCanAuthenticate(true)
        ActivityScenario.launch(MainActivity::class.java).use {
            openProfile()
            compose.tap("Passkey")
            compose.waitFor("Not added")
            compose.tap("Add passkey")
            // The prompt appears asynchronously, and ShadowBiometricPrompt then completes it as a
            // successful authentication.
            compose.waitUntil(30_000) { ShadowBiometricPrompt.getCurrentPrompt() != null }
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            compose.waitFor("Remove passkey")
            assertTrue(SecureLockStore.passkeyAdded)
        }
    }

    @Test fun theSettingsSecurityTabOpensTheWithdrawalWhitelistWhereAnAddressIsAdded() {
        // A 34-character address beginning with T, which is entered together with the TRC20
        // network.
        val address = "T" + "C".repeat(33)
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettingsTab("Security")
            compose.waitFor("Withdrawal settings")
            compose.onNode(hasText("Withdrawal settings") and hasClickAction()).performScrollTo().performClick()
            compose.waitFor("Whitelist only")
            // The second and third text fields take the address and the network, and the first is
            // left as it is.
            compose.onAllNodes(hasSetTextAction())[1].performTextInput(address)
            compose.onAllNodes(hasSetTextAction())[2].performTextInput("TRC20")
            compose.tap("Add address")
            // waitWithClock polls until the server's whitelist holds this exact address.
            compose.waitWithClock { BitegitApi.securityStatus(BitegitSession.accessToken!!).withdrawalWhitelist.any { it.address == address } }
        }
    }

    @Test fun theSettingsSecurityTabListsTheSessionsAndSignsOutTheOthers() {
        // A second login gives this account another session, so there is something to sign out,
        // and the token is read after this login.
        BitegitApi.login("switch.app@example.com", "secret123", null)
        val token = BitegitSession.accessToken!!
        assertTrue(BitegitApi.securitySessions(token).size > 1)
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettingsTab("Security")
            compose.waitFor("Device management")
            compose.onNode(hasText("Device management") and hasClickAction()).performScrollTo().performClick()
            // The current session's row carries this suffix.
            compose.waitFor(" · Current")
            compose.tap("Sign out all devices")
            // Signing out the other devices must leave exactly one session, the one whose token is
            // still used here.
            compose.waitWithClock { BitegitApi.securitySessions(token).size == 1 }
        }
    }

    @Test fun theSettingsSecurityTabSetsTheAntiPhishingCodeWhichTheServerHoldsAndAShortOneIsRefused() {
        val token = BitegitSession.accessToken!!
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettingsTab("Security")
            compose.waitFor("Anti-phishing code")
            compose.onAllNodes(hasText("Anti-phishing code") and hasClickAction()).onLast().performScrollTo().performClick()
            compose.waitFor("Not set")
            // "ab" has two characters, which is below the minimum of four named in the error.
            compose.onNode(hasSetTextAction()).performTextInput("ab")
            compose.tap("Save code")
            compose.waitFor("Use 4 to 20 letters or digits.")
            // Replacement clears "ab" first, so the saved value is exactly "Blue42".
            compose.onNode(hasSetTextAction()).performTextReplacement("Blue42")
            compose.tap("Save code")
            compose.waitWithClock { BitegitApi.securityStatus(token).antiPhishingCode == "Blue42" }
            compose.waitFor("Current code: Blue42")
        }
    }

    @Test fun theSettingsNotificationsTabLoadsTheServersPreferencesAndASwitchSavesOne() {
        val token = BitegitSession.accessToken!!
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettingsTab("Notifications")
            // The test waits until all six switches are present and enabled.
            compose.waitWithClock { compose.onAllNodes(isToggleable() and isEnabled()).fetchSemanticsNodes().size == 6 }
            // Index 5 is expected to turn the security preference off, while the email and chat
            // preferences must stay on.
            compose.onAllNodes(isToggleable())[5].performScrollTo().performClick()
            compose.waitWithClock { !BitegitApi.getNotifPrefs(token).security }
            assertTrue(BitegitApi.getNotifPrefs(token).let { it.email && it.chat })
        }
    }
}
