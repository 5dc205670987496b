/*
 * Launches MainActivity after signing up on StandInServer and checks the runtime permissions it
 * asks for: coarse location on the signed-in start, and the camera once a kyc deep link is
 * published on PushDeepLinkBus. Requests are read from Robolectric's shadow activity. Answers go
 * back through Activity's private dispatchRequestPermissionsResult, so the activity's own result
 * handling runs. The second test grants the camera and follows the KYC flow to the document
 * camera's error and then the selfie preview.
 */
package app.ui.screens2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.RuntimeEnvironment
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

/** The account's device prompts as MainActivity joins them: the signed-in start's location request, the KYC route's camera (the ID's scan, the selfie). */
@RunWith(RobolectricTestRunner::class)
class KycFromMainActivityTest {
    /**
     * An empty rule because the activity is launched by each test; the waits search whatever
     * Compose content that activity hosts.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        StandInServer.start()
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
        // With locationAsked false the signed-in start asks for location again, which the first
        // assertion expects.
        AppPrefs.locationAsked = false
        signUpAndSignIn("kyc.app@example.com")
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
        // Runs whatever is still queued on the main looper after the session and server are gone.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * onActivity runs its block on the main thread before returning, so permissions is set by
     * then; only the last request is reported.
     */
    private fun ActivityScenario<MainActivity>.requested(): List<String> {
        var permissions = emptyList<String>()
        onActivity { permissions = shadowOf(it).lastRequestedPermission.requestedPermissions.toList() }
        return permissions
    }

    @Test fun aSignedInStartAsksForTheLocationAndTheKycRouteForTheCamera() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor("Assets")
            // The location request must ask for coarse location alone, with no other permission in
            // the same request.
            assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), scenario.requested())
            PushDeepLinkBus.publish(Uri.parse("bitegit://kyc"))
            compose.waitFor("Verify your identity")
            // Lets the KYC screen's effects run, so its camera request is the last one recorded.
            compose.waitForIdle()
            assertEquals(listOf(Manifest.permission.CAMERA), scenario.requested())
        }
    }

    /**
     * Answers the activity's last permission request the way the framework hands it back (Activity's
     * dispatchRequestPermissionsResult, which also ends the one request at a time that Activity.requestPermissions allows;
     * a request made while another is open is cancelled).
     */
    private fun ActivityScenario<MainActivity>.answer(result: Int, permission: String) = onActivity {
        val request = shadowOf(it).lastRequestedPermission
        // The grant is made on the shadow application before dispatching, so a permission check
        // inside the callback finds it held.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(it.application).grantPermissions(permission)
        // The results array holds one entry, matching the single permission each request in these
        // tests asks for.
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))
        // Reflection reaches the private method with the recorded requestCode, so the result goes
        // to the callback of the request that was made.
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(it, request.requestCode, data)
    }

    @Test fun theCameraGrantedFromTheKycRoutesRequestScansTheIdOnIt() {
        // The document scan uses ML Kit, whose context must exist before the KYC route runs.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor("Assets")
            // Denying location first closes the open request, so the camera request that follows
            // is not cancelled by it.
            scenario.answer(PackageManager.PERMISSION_DENIED, Manifest.permission.ACCESS_COARSE_LOCATION)
            PushDeepLinkBus.publish(Uri.parse("bitegit://kyc"))
            compose.waitFor("Verify your identity")
            compose.waitForIdle()
            assertEquals(listOf(Manifest.permission.CAMERA), scenario.requested())
            // Granting the camera lets the KYC steps go on to bind it.
            scenario.answer(PackageManager.PERMISSION_GRANTED, Manifest.permission.CAMERA)
            // The document step (CameraPreviewFactory3) binds the camera, which the host lacks, and says so; the
            // selfie's preview follows it.
            compose.waitFor("Camera unavailable")
            compose.waitFor("Place your face in the frame")
        }
    }
}
