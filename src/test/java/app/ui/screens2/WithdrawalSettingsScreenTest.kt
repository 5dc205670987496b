/*
 * Exercises the withdrawal whitelist screen against StandInServer, with one account signed up
 * before each test. The tests fill the three text fields and toggle the only toggleable node, the
 * whitelist-only lock. They then read securityStatus to confirm what the server stored. The lock
 * must be refused on an empty list, and it must wait for a code when 2FA is on.
 */
package app.ui.screens2

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The withdrawal whitelist through WithdrawalSettingsScreen against the stand-in server: add, lock, remove. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalSettingsScreenTest {
    @get:Rule val compose = ComposeHost()
    /**
     * A 34-character address, T followed by 33 B's, which the tests add and then look for on
     * screen.
     */
    private val address = "T" + "B".repeat(33)

    @Before fun start() {
        StandInServer.start()
        signUpAndSignIn("whitelist@example.com")
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    private fun status() = BitegitApi.securityStatus(BitegitSession.accessToken!!)

    @Test fun anAddressIsAddedLockedToAndRemoved() {
        compose.setContent { WithdrawalSettingsScreen(onBack = {}) }
        compose.waitForText("Whitelist only")
        // The fields are in the order label, address, network.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ledger")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(address)
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("TRC20")
        compose.onNodeWithText("Add address").performClick()
        // A listed row shows the network, two spaces, then the address.
        compose.waitForText("TRC20  $address")
        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(30_000) { status().withdrawalWhitelistOnly }
        compose.onNodeWithText("Remove").performClick()
        compose.waitUntil(30_000) { status().withdrawalWhitelist.isEmpty() }
        // Removing the last address also turned the lock off on the server.
        assertFalse(status().withdrawalWhitelistOnly)
    }

    @Test fun theLockNeedsAnAddressOnTheList() {
        compose.setContent { WithdrawalSettingsScreen(onBack = {}) }
        compose.waitForText("Whitelist only")
        compose.onNode(isToggleable()).performClick()
        // With no address on the list, the lock stays off on the server.
        compose.waitForText("Add a withdrawal address first.")
        assertFalse(status().withdrawalWhitelistOnly)
    }

    @Test fun withTwoFactorOnTheLockWaitsForTheSixDigitCode() {
        val token = BitegitSession.accessToken!!
        // Setup must come before enable so that StandInServer has a TOTP code to return, and with
        // 2FA on the address is added with a fresh code.
        val setup = BitegitApi.twoFactorSetup(token)
        BitegitApi.twoFactorEnable(token, standin.StandInServer.totpCode("whitelist@example.com")!!)
        BitegitApi.addWithdrawalWhitelist(token, "Ledger", address, "TRC20", StandInServer.totpCode("whitelist@example.com"))
        assertTrue(setup.secret.isNotEmpty())
        compose.setContent { WithdrawalSettingsScreen(onBack = {}) }
        compose.waitForText("TRC20  $address")
        compose.onNode(isToggleable()).performClick()
        compose.waitForText("Enter your 6-digit 2FA code below first")
        // The tap only prompts for the code; the server flag stays false.
        assertEquals(false, status().withdrawalWhitelistOnly)
    }
}
