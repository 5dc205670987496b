package app.ui.screens2

import android.Manifest
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.fenvero.app.MainActivity
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.PushDeepLinkBus
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The account's device prompts as MainActivity joins them: the signed-in start's location request, the KYC route's selfie camera. */
@RunWith(RobolectricTestRunner::class)
class KycFromMainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        StandInServer.start()
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
        AppPrefs.locationAsked = false
        signUpAndSignIn("kyc.app@example.com")
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ActivityScenario<MainActivity>.requested(): List<String> {
        var permissions = emptyList<String>()
        onActivity { permissions = shadowOf(it).lastRequestedPermission.requestedPermissions.toList() }
        return permissions
    }

    @Test fun aSignedInStartAsksForTheLocationAndTheKycRouteForTheSelfieCamera() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor("Assets")
            assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), scenario.requested())
            PushDeepLinkBus.publish(Uri.parse("bitegit://kyc"))
            compose.waitFor("Verify your identity")
            compose.waitForIdle()
            assertEquals(listOf(Manifest.permission.CAMERA), scenario.requested())
        }
    }
}
