/*
 * Drives MainActivity under Robolectric against StandInServer, from its start gate into the tab
 * shell. Each test starts the server and sets the PIN 246810. The first test clears both AppPrefs
 * flags so onboarding and the permission screen show, while the other two set them and start at
 * the PIN. Teardown clears the PIN, stops the server and idles the main looper to run what the
 * test left queued there.
 */
package com.fenvero.app

import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.SecureLockStore
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import standin.StandInServer

/** The app as it starts: MainActivity's gate (splash, onboarding, permissions, PIN) leads to the tab shell and its routes. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        StandInServer.start()
        AppPrefs.onboardingSeen = false
        AppPrefs.permissionsPrompted = false
        SecureLockStore.setPin("246810")
    }

    @After fun stop() {
        SecureLockStore.clearPin()
        StandInServer.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun theGateLeadsToTheTabShellWhereTabsAndRoutesSwitch() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor("Next")
            // Two Next taps walk the onboarding pages to Get started, and Continue then sends the
            // permission request.
            compose.onNodeWithText("Next").performClick()
            compose.onNodeWithText("Next").performClick()
            compose.onNodeWithText("Get started").performClick()
            compose.onNodeWithText("Continue").performClick()
            compose.waitForIdle()
            // The request that Robolectric recorded is answered with a denial for each permission
            // in it, and the gate still moves on to the PIN screen.
            scenario.onActivity { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            }
            compose.waitFor("PIN")
            // Typing the six digits set in start unlocks the gate, and the shell's Markets tab
            // shows.
            compose.onNode(hasSetTextAction()).performTextInput("246810")
            compose.waitFor("Markets")
            compose.onNodeWithText("Markets").performClick()
            compose.waitFor("Search coin")
            compose.onNodeWithText("Trade").performClick()
            compose.waitFor("Margin")
            compose.onNodeWithText("Markets").performClick()
            compose.waitFor("BTC / USDT")
            compose.onNodeWithText("BTC / USDT").performClick()
            compose.waitFor("24h High")
            // Back from the coin detail returns to the Markets list, which is recognised by its
            // search field.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitFor("Search coin")
        }
    }

    @Test fun signingInFromTheTradeTabStoresTheSession() {
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
        // With both flags set, the gate goes straight to the PIN. The account is registered with
        // its e-mailed code before launch but is not signed in, so the Trade tab offers Log in.
        BitegitApi.sendSignupOtp("ann@example.com")
        BitegitApi.register("ann@example.com", "secret123", StandInServer.issuedCode("ann@example.com", "signup")!!, null)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitFor("PIN")
            compose.onNode(hasSetTextAction()).performTextInput("246810")
            compose.waitFor("Markets")
            compose.onNodeWithText("Trade").performClick()
            compose.waitFor("Log in")
            // The order form's Log in sits below the small test screen: its click action runs it.
            compose.onAllNodesWithText("Log in")[0].performSemanticsAction(SemanticsActions.OnClick)
            compose.waitFor("Forgot password?")
            compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("ann@example.com")
            compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("secret123")
            compose.onNode(hasText("Log in") and hasClickAction()).performClick()
            // Success is read from BitegitSession, not from the screen: the wait ends once the
            // stored user's e-mail matches the one typed.
            compose.waitUntil(30_000) { BitegitSession.user?.email == "ann@example.com" }
        }
    }

    @Test fun biometricUnlockOpensTheLock() {
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
        // Biometric unlock is turned on and the shadowed BiometricManager reports that it can
        // authenticate, so the lock raises a prompt. The finally turns the setting off again so
        // that later tests get the PIN-only lock.
        SecureLockStore.updateBiometric(true)
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(BiometricManager::class.java)
        (org.robolectric.shadow.api.Shadow.extract(manager) as org.robolectric.shadows.ShadowBiometricManager).setCanAuthenticate(true)
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                compose.waitFor("Enter your PIN")
                // The prompt comes after the PIN screen shows, so this polls until it exists
                // before completing its session as a success.
                compose.waitUntil(30_000) { ShadowBiometricPrompt.getCurrentPrompt() != null }
                ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                compose.waitFor("Markets")
            }
        } finally {
            SecureLockStore.updateBiometric(false)
        }
    }
}
