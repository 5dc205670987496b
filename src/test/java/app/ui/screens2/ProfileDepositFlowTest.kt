/*
 * Walks profileDepositFlow end to end against StandInServer. The USDT TRC20 address, read directly
 * from BitegitApi, must appear on screen; the user then confirms the transfer, enters an amount,
 * attaches an image through a faked picker result and submits. Afterwards the server's deposits
 * are read twice, once for the parsed amount and once as raw JSON, to check that the screenshot
 * arrived as a base64 data URL.
 */
package app.ui.screens2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File

/** A deposit with a proof screenshot through profileDepositFlow (DepositContentBuilder, WalletScreenLambda, SubmitDepositCoroutine). */
@RunWith(RobolectricTestRunner::class)
class ProfileDepositFlowTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() {
        StandInServer.start()
        signUpAndSignIn("proof@example.com")
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    @Test fun aDepositIsSentWithItsAmountAndScreenshot() {
        val token = BitegitSession.accessToken!!
        // The expected address comes from the API with the same token the screen uses, so it is
        // not written into the test.
        val address = BitegitApi.depositWallets(token).first { it.coin == "USDT" }.networks.first { it.network == "TRC20" }.address
        compose.setContent { profileDepositFlow(onBack = {}) }
        // Seeing the address's last six characters confirms the wallet details have loaded.
        compose.waitForText(address.takeLast(6))
        // The button can sit below the visible area, so the scrollable container is scrolled to it
        // first.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("I've completed the transfer"))
        compose.onNodeWithText("I've completed the transfer").performClick()
        compose.waitForText("Deposit proof")
        compose.onNode(hasSetTextAction()).performTextInput("42")
        // The file's bytes are arbitrary, because the assertions check only the amount and the
        // prefix of the proof URL.
        val picture = File(compose.activity.cacheDir, "transfer.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        compose.onNodeWithText("Add a screenshot of the transfer").performClick()
        // Robolectric records the picker intent instead of launching it, and receiveResult hands
        // back the file's URI as if the user had chosen it.
        val started = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        compose.waitForText("Screenshot added")
        compose.onNodeWithText("Submit").performClick()
        compose.waitForText("Deposit submitted")
        val deposit = BitegitApi.deposits(token).single()
        assertEquals(42.0, deposit.amount, 1e-9)
        // The proof must be stored as a data URL carrying a base64 payload.
        assertTrue(BitegitApi.fetchDeposits(token).getJSONArray("deposits").getJSONObject(0).getString("proofUrl").startsWith("data:image/*;base64,"))
    }
}
