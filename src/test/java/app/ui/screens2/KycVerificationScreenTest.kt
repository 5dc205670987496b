package app.ui.screens2

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
        StandInServer.start()
        signUpAndSignIn("kyc@example.com")
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    private fun submit(idNumber: String, statuses: MutableList<VerificationStatus>) {
        compose.setContent { KycVerificationScreen(VerificationStatus.UNVERIFIED, {}, { statuses += it }) }
        for ((field, text) in listOf("First name" to "Asha", "Last name" to "Rao", "Date of birth (YYYY-MM-DD)" to "1990-04-01",
                "Address" to "12 Hill Road", "City" to "Pune", "Aadhaar number" to idNumber)) {
            compose.onNode(hasText(field) and hasSetTextAction()).performScrollTo().performTextInput(text)
        }
        for (label in listOf("ID front", "ID back", "Selfie with ID")) {
            compose.onNodeWithText("Choose $label").performScrollTo().performClick()
            val shadow = shadowOf(compose.activity)
            val photo = File(compose.activity.cacheDir, "$label.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            compose.waitForIdle()
        }
        compose.onNodeWithText("Submit for review").performScrollTo().performClick()
    }

    @Test fun detailsAndPhotosGoForReview() {
        val statuses = mutableListOf<VerificationStatus>()
        submit("1234 5678 9012", statuses)
        compose.waitForText("Under review")
        assertEquals(listOf(VerificationStatus.UNDER_REVIEW), statuses)
        assertEquals(VerificationStatus.UNDER_REVIEW, BitegitApi.fetchKycStatus(BitegitSession.accessToken!!))
    }

    @Test fun aRefusedSubmissionShowsTheServersAnswerAndKeepsTheForm() {
        val statuses = mutableListOf<VerificationStatus>()
        submit("1234", statuses)
        compose.waitForText("Enter the 12-digit Aadhaar number.")
        compose.onNodeWithText("Submit for review").assertExists()
        assertEquals(emptyList<VerificationStatus>(), statuses)
    }
}
