/*
 * Drives KycVerificationScreen from the form to the server and tests its two camera callbacks
 * directly. The submit helper fills the form and answers each photo picker through the shadow
 * activity with a small file from the cache directory, then presses submit. The tests then check
 * the status callback and BitegitApi.fetchKycStatus. ScanCallback and SelfieCaptureHandler are
 * built by hand around mutableStateOf cells the test holds, so their counters, poses and capture
 * flags can be read after each simulated frame.
 */
package app.ui.screens2

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageCapture
import app.ui.p2p.ScanCallback
import com.google.mlkit.vision.text.Text
import org.robolectric.RuntimeEnvironment
import com.google.mlkit.common.sdkinternal.MlKitContext
import android.net.Uri
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.mutableStateOf
import com.google.mlkit.vision.face.Face
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File

/** Identity verification through KycVerificationScreen (photo picks, submitKycJob) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class KycVerificationScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() {
        // What ML Kit's init provider does on the device from the manifest (Robolectric starts providers on demand).
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        StandInServer.start()
        // Signing up leaves BitegitSession holding the token that the submission and
        // fetchKycStatus use.
        signUpAndSignIn("kyc@example.com")
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    private fun submit(idNumber: String, statuses: MutableList<VerificationStatus>) {
        // The third argument receives each status the screen reports, and the tests read those
        // from statuses.
        compose.setContent { KycVerificationScreen(VerificationStatus.UNVERIFIED, {}, { statuses += it }) }
        for ((field, text) in listOf("First name" to "Asha", "Last name" to "Rao", "Date of birth (YYYY-MM-DD)" to "1990-04-01",
                "Address" to "12 Hill Road", "City" to "Pune", "Aadhaar number" to idNumber)) {
            // Each field is found by its label together with an edit action, and scrolled into
            // view before typing.
            compose.onNode(hasText(field) and hasSetTextAction()).performScrollTo().performTextInput(text)
        }
        // The picker opens for the ID's front, then by itself for its back (and then for the front again, left open).
        compose.onNodeWithText("Upload ID").performScrollTo().performClick()
        answerPicker("front")
        answerPicker("back")
        compose.onNodeWithText("ID front ✓   ID back ✓").assertExists()
        // Takes the reopened front-picker request off the queue, so the selfie's request is the
        // next one answerPicker reads.
        shadowOf(compose.activity).nextStartedActivityForResult
        compose.onNodeWithText("Choose Selfie with ID").performScrollTo().performClick()
        answerPicker("selfie")
        compose.onNodeWithText("Submit for review").performScrollTo().performClick()
    }

    private fun answerPicker(name: String) {
        val shadow = shadowOf(compose.activity)
        // A three-byte file named after the step, returned by file Uri as the picked photo.
        val photo = File(compose.activity.cacheDir, "$name.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // receiveResult needs the intent that was started; nextStartedActivityForResult removes it
        // from the queue, so each call answers one request.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        compose.waitForIdle()
    }

    @Test fun detailsAndPhotosGoForReview() {
        val statuses = mutableListOf<VerificationStatus>()
        // A spaced twelve-digit number is accepted, and the server's stored status must then read
        // UNDER_REVIEW as well.
        submit("1234 5678 9012", statuses)
        compose.waitForText("Under review")
        assertEquals(listOf(VerificationStatus.UNDER_REVIEW), statuses)
        assertEquals(VerificationStatus.UNDER_REVIEW, BitegitApi.fetchKycStatus(BitegitSession.accessToken!!))
    }

    @Test fun aRefusedSubmissionShowsTheServersAnswerAndKeepsTheForm() {
        val statuses = mutableListOf<VerificationStatus>()
        // A four-digit number is refused; the error text shown and the submit button kept show the
        // form stays open, and no status is reported.
        submit("1234", statuses)
        compose.waitForText("Enter the 12-digit Aadhaar number.")
        compose.onNodeWithText("Submit for review").assertExists()
        assertEquals(emptyList<VerificationStatus>(), statuses)
    }

    @Test fun theSelfieCameraAsksForItsPermissionThenAsksForThePose() {
        compose.setContent { KycVerificationScreen(VerificationStatus.UNVERIFIED, {}, {}) }
        compose.waitForIdle()
        // The screen asks for the camera as soon as it composes, with no tap needed.
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The grant comes first, then the result is delivered straight to the activity, so the
        // screen's check finds the camera allowed.
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        compose.waitForText("Place your face in the frame")
    }

    @Test fun theDocumentStepScansTheIdOnTheCameraAndCountsTheFramesWithText() {
        // Granting before composing means no prompt, so the step goes straight to binding the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        compose.setContent { KycVerificationScreen(VerificationStatus.UNVERIFIED, {}, {}) }
        // The host has no camera, so binding the use cases fails and the step says so.
        compose.waitForText("Camera unavailable")
        // What the analyzer's recognizer hands on for each frame (ScanCallback 2): frames with a line of 10 characters
        // count up, others down; the third in a row reports the document; the fifth takes the photo, which fails
        // here as the capture is bound to no camera.
        val hits = mutableStateOf(0)
        val detected = mutableStateOf(false)
        val status = mutableStateOf<String?>(null)
        val capturing = mutableStateOf(false)
        val capture = mutableStateOf<Any?>(ImageCapture.Builder().build())
        // The TestScope is never advanced, so nothing launched in it runs; the unnamed state and
        // the last lambda are not read by this test.
        val scan = ScanCallback(2, TestScope(), hits, compose.activity, detected, status, mutableStateOf(false), capturing, capture, { _: Any? -> })
        // "AADHAAR" has 7 characters and "1234" has 4, so neither frame counts up; after two
        // down-counts from 0, hits must still be 0, so the count doesn't go below zero.
        scan(Text("AADHAAR\n1234", emptyList<Text.TextBlock>()))
        scan(Text("ID", emptyList<Text.TextBlock>()))
        assertEquals(0, hits.value)
        // "1234 5678 9012" has 14 characters, so three such frames in a row raise hits to 3 and
        // set the detected message.
        repeat(3) { scan(Text("1234 5678 9012", emptyList<Text.TextBlock>())) }
        assertEquals("Document detected — hold still", status.value)
        // Two more frames bring the count to five, which starts the photo.
        repeat(2) { scan(Text("1234 5678 9012", emptyList<Text.TextBlock>())) }
        // Idling the main looper delivers the capture failure; afterwards capturing is false and
        // the detected message has been replaced.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(capturing.value)
        assertTrue(status.value != "Document detected — hold still")
    }

    /** The camera's frames: 100 px wide, upright; only the face the detector reports in them changes. */
    private val image = object : Image() {
        override fun getFormat() = 0
        override fun getWidth() = 100
        override fun getHeight() = 100
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = emptyArray<Image.Plane>()
        override fun close() {}
    }
    /**
     * A dynamic proxy that answers every call with 0.
     */
    private val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, _, _ -> 0 } as ImageInfo
    /**
     * Every call returns info, which is what getImageInfo needs.
     */
    private val frame = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, _, _ -> info } as ImageProxy

    @Test fun theLivenessCheckTakesTheSelfieAfterEveryPoseAndStartsOverWhenTheFaceIsLost() {
        val scope = TestScope()
        val capturing = mutableStateOf(false)
        val faceSeen = mutableStateOf(false)
        val count = mutableStateOf(0)
        val progress = mutableStateOf(0f)
        val pose = mutableStateOf(0)
        // The result must carry this Uri as its video.
        val video = mutableStateOf<Uri?>(Uri.parse("content://com.fenvero.app.fileprovider/images/liveness.mp4"))
        val results = mutableListOf<LivenessResult>()
        // Each frame builds a fresh SelfieCaptureHandler over the same state cells, so all
        // progress lives in those cells; width 0 sends an empty face list, any other width sends
        // one square face with the given pitch and yaw.
        fun frames(n: Int, yaw: Float = 0f, pitch: Float = 0f, width: Int = 30) = repeat(n) {
            SelfieCaptureHandler(frame, image, capturing, faceSeen, count, progress, pose, mutableStateOf(null), compose.activity, scope,
                mutableStateOf(null), { results += it }, video)(if (width == 0) mutableListOf() else mutableListOf(Face(Rect(0, 0, width, width), pitch, yaw)))
        }
        frames(5, yaw = 20f)
        // After five frames turned to yaw 20, the current entry of directions is RIGHT.
        assertEquals(FaceDir.RIGHT, directions[pose.value])
        frames(1)
        // A single straight frame leaves the pose's count at 0.
        assertEquals(0, count.value)
        frames(5, yaw = -20f)
        frames(5, pitch = 15f)
        frames(5, pitch = -15f)
        // After yaw −20 and pitch 15 then −15, each held for five frames, the current pose is
        // CLOSE.
        assertEquals(FaceDir.CLOSE, directions[pose.value])
        frames(4, width = 60)
        // A 60-wide face is close; four of the five frames needed give 4 / 5 = 0.8.
        assertEquals(0.8f, progress.value)
        // An empty face list resets the count to 0 and clears faceSeen, so the close pose starts
        // over.
        frames(1, width = 0)
        assertEquals(0, count.value)
        assertFalse(faceSeen.value)
        frames(5, width = 60)
        // Five close frames in a row finish the last pose and start the selfie capture.
        assertTrue(capturing.value)
        // Advancing the TestScope runs the launched capture, which reports exactly one
        // LivenessResult.
        scope.advanceUntilIdle()
        assertEquals(video.value, results.single().video)
        // The selfie Uri comes from the file provider's images path with a selfie_ prefix,
        // alongside the preset video Uri.
        assertTrue(results.single().selfie.toString().startsWith("content://com.fenvero.app.fileprovider/images/selfie_"))
    }
}
