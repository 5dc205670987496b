/*
 * Composes each gate screen alone in ComposeHost and checks what finishing it does. The onboarding
 * and permission screens get a StateResetLambda wrapping a state, and each test reads both that
 * state and the matching InitialStateFactory flag afterwards. The lock test sets a PIN in
 * SecureLockStore and types a wrong PIN, then the right one. Each flag test first clears its
 * AppPrefs flag so that a true value left from another test cannot pass it.
 */
package screens

import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.screen.InitialStateFactory
import app.text.StateResetLambda
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.SecureLockStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The gate screens as MainContentLambda joins them: through their lowered-code classes and StateCallback
 * (StateResetLambda); the flags are read back as InitialStateFactory gives them to the gate. The AppPrefs flags are cleared first: AppPrefs keeps the preferences of the first test's
 * Application for the whole run.
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class StartGateTest {
    @get:Rule val compose = ComposeHost()

    @Test fun finishingOnboardingSetsTheOnboardingFlag() {
        AppPrefs.onboardingSeen = false
        val seen = mutableStateOf(false)
        // The cast lets the screen call StateResetLambda as its plain finish callback, and the
        // assertions below show that the call sets seen.
        val onFinish = StateResetLambda(2, seen) as () -> Unit
        compose.setContent { OnboardingScreen.show(onFinish, currentComposer, 0) }
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Get started").performClick()
        assertTrue(seen.value)
        assertTrue((InitialStateFactory.ONBOARDING_SEEN() as MutableState<Boolean>).value)
    }

    @Test fun answeringThePermissionPromptSetsThePromptedFlag() {
        AppPrefs.permissionsPrompted = false
        val prompted = mutableStateOf(false)
        val onFinish = StateResetLambda(3, prompted) as () -> Unit
        compose.setContent { PermissionsScreen.show(onFinish, currentComposer, 0) }
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        // The flag stays false while the request has only been sent: the answer sets it, and here
        // it is a denial for the one permission expected.
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertFalse((InitialStateFactory.PERMISSIONS_PROMPTED() as MutableState<Boolean>).value)
        compose.activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED),
        )
        compose.waitForIdle()
        assertTrue(prompted.value)
        assertTrue((InitialStateFactory.PERMISSIONS_PROMPTED() as MutableState<Boolean>).value)
    }

    @Test fun pinLockRefusesAWrongPinAndOpensOnTheRightOne() {
        SecureLockStore.setPin("246810")
        var unlocked = false
        compose.setContent { AppScreens.lockScreen({ unlocked = true }, currentComposer, 0) }
        // A wrong six-digit entry shows Wrong PIN and keeps the lock shut. The same field then
        // takes the right PIN.
        compose.onNode(hasSetTextAction()).performTextInput("135790")
        compose.onNodeWithText("Wrong PIN").assertExists()
        assertFalse(unlocked)
        compose.onNode(hasSetTextAction()).performTextInput("246810")
        assertTrue(unlocked)
    }
}
