/*
 * Checks the package's submitWithdrawal on a pending withdrawal against StandInServer, with no UI.
 * The test deposits funds, requests a withdrawal with the code the server issued, and confirms the
 * funds are held. It then calls submitWithdrawal with plain state holders, which cancels the
 * withdrawal. A second call on the same id must be refused, and both calls must reset loading.
 */
package app.wallet

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Cancelling a pending withdrawal (submitWithdrawal, the details screen's cancel job) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SubmitWithdrawalTest {
    private val email = "cancel@example.com"

    @Before fun start() {
        StandInServer.start()
        signUpAndSignIn(email)
    }

    @After fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        BitegitSession.clear()
        StandInServer.stop()
    }

    @Test fun cancellingReturnsTheFundsAndASecondCancelIsRefused() = runBlocking {
        val token = BitegitSession.accessToken!!
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 50.0, null, null)
        // The code must be sent before issuedCode can return it.
        BitegitApi.sendWithdrawalOtp(token)
        val id = BitegitApi.submitWithdrawal(
            token, 20.0, "USDT", "T" + "A".repeat(33), "TRC20", StandInServer.issuedCode(email, "withdrawal")!!, null,
        ).withdrawalId!!
        // 50 − 20 = 30 USDT stays available while the withdrawal is pending.
        assertEquals(30.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
        val status = mutableStateOf("pending")
        val message = mutableStateOf("")
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(true)

        // This unqualified submitWithdrawal is the package's function, not the API call above, and
        // it completes before returning, as the assertions follow at once.
        submitWithdrawal(token, id, status, message, error, loading)
        assertEquals("cancelled", status.value)
        assertNull(error.value)
        assertFalse(loading.value)
        // Cancelling returns the 20, bringing USDT back to 50.
        assertEquals(50.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)

        // loading is set back to true, so the check below proves the second call cleared it.
        loading.value = true
        submitWithdrawal(token, id, status, message, error, loading)
        assertEquals("This withdrawal can no longer be cancelled.", error.value)
        assertFalse(loading.value)
    }
}
