/*
 * Calls ActionLambda instances directly through invoke, outside any composition, using plain
 * mutableStateOf holders, and checks what each action writes. One set of arguments gives an action
 * that marks the user signed in, sets the route to p2p and, when a session exists, fetches the
 * verification status on the given coroutine scope. Another set gives an action that copies the
 * deposit address or the passed memo to a ClipboardManager and flags copied.
 */
package app.ui3

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.ui.screens2.VerificationStatus
import app.wallet.DepositAddressInfo
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    @Before fun startServer() { StandInServer.start() }

    @After fun stopServer() {
        BitegitSession.clear()
        shadowOf(Looper.getMainLooper()).idle()
        StandInServer.stop()
    }

    @Test fun signingInOpensP2pAndReadsTheVerificationStatus() {
        val email = "kim@example.com"
        signUpAndSignIn(email)
        val token = BitegitSession.accessToken!!
        // A submitted KYC puts the account under review, which the status fetch should report.
        BitegitApi.submitKyc(token, "123412341234", "front", "back", "selfie", "Kim Lee", "AADHAAR", "1990-01-01", "9000000000", "Main St 1", "IN")
        val signedIn = mutableStateOf(false)
        val status = mutableStateOf(VerificationStatus.UNVERIFIED)
        val route = mutableStateOf("")

        // signedIn and route are asserted right after invoke, while the status arrives later from
        // the Dispatchers.IO coroutine.
        ActionLambda(signedIn, CoroutineScope(Dispatchers.IO), status, route, 1).invoke()

        assertTrue(signedIn.value)
        assertEquals("p2p", route.value)
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 20 ms for up to 5 s, because the status is written from that IO coroutine.
        while (status.value == VerificationStatus.UNVERIFIED && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(VerificationStatus.UNDER_REVIEW, status.value)
    }

    @Test fun withoutASessionTheStatusIsLeftAsShown() {
        val status = mutableStateOf(VerificationStatus.UNVERIFIED)
        val route = mutableStateOf("")
        // With no session, the route is still set but no fetch changes the status.
        ActionLambda(mutableStateOf(false), CoroutineScope(Dispatchers.IO), status, route, 1).invoke()
        assertEquals("p2p", route.value)
        assertEquals(VerificationStatus.UNVERIFIED, status.value)
    }

    @Test fun copyingPutsTheDepositAddressOnTheClipboard() {
        // Records the last text set, so the test can read back what the action copied.
        val clipboard = object : ClipboardManager {
            var copiedText: AnnotatedString? = null
            override fun getText() = copiedText
            override fun setText(annotatedString: AnnotatedString) { copiedText = annotatedString }
        }
        val info = DepositAddressInfo("0xabc123", "", "10 USDT", "12", "30")
        val copied = mutableStateOf(false)
        // With null in the second position, the address is copied.
        ActionLambda(clipboard, null, info, copied, 7).invoke()
        assertEquals("0xabc123", clipboard.getText()?.text)
        assertTrue(copied.value)
        // With a memo given, the memo is copied in place of the address.
        ActionLambda(clipboard, "memo-42", info, copied, 7).invoke()
        assertEquals("memo-42", clipboard.getText()?.text)
    }
}
