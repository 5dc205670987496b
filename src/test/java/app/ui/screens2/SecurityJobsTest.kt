/*
 * Calls the security screens' background jobs directly inside runBlocking, outside composition,
 * passing MutableState holders and asserting what each job writes. Setup signs up a fresh account
 * and keeps its token, which the jobs use to read and write the server. AntiPhishingStateHolder is
 * a shared object that keeps its values between tests, so the two-factor test turns its flag back
 * off.
 */
package app.ui.screens2

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The security settings' jobs (anti-phishing code, login alerts, activity log) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest {
    private lateinit var token: String
    private lateinit var email: String

    @Before fun signIn() {
        StandInServer.start()
        email = "sec${System.nanoTime()}@example.com"
        signUpAndSignIn(email)
        token = BitegitSession.accessToken!!
    }

    @After fun stop() {
        StandInServer.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun theAntiPhishingLoaderShowsTheServersCode() = runBlocking {
        BitegitApi.setAntiPhishingCode(token, "Blue42", null)
        val loaded = mutableStateOf(false)
        val code = mutableStateOf<String?>(null)
        // load fills both the local code state and AntiPhishingStateHolder.query, and then marks
        // loading as done.
        AntiPhishingCodeLoader(token, loaded, code).load()
        assertEquals("Blue42", code.value)
        assertEquals("Blue42", AntiPhishingStateHolder.query.value)
        assertTrue(loaded.value)
    }

    @Test fun savingLoginAlertsReachesTheServerAndARefusalRevertsTheSwitch() = runBlocking {
        // saving starts as true so the test can see the job clear it.
        val saving = mutableStateOf(true)
        val switch = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        // The switch's change runs through app.text.ScreenLambda kind 8.
        kotlinx.coroutines.coroutineScope { app.text.ScreenLambda(this, error, saving, switch, token, 8)(false) }
        assertFalse(saving.value)
        val synced = mutableStateOf<Boolean?>(null)
        // Reading the preference back confirms that false reached the server.
        LoginAlertsSync(token, synced).invoke()
        assertEquals(false, synced.value)

        // Signed out, so no current token can stand in for the refused one.
        BitegitSession.clear()
        // With a refused token and no session to fall back on, the requested true is reverted to
        // false and the expiry message is set.
        SaveSettingEffect("expired-token", true, saving, switch, error).invoke(this)
        assertFalse(switch.value)
        assertEquals("Session expired. Please sign in again.", error.value)
    }

    @Test fun theTwoFactorCheckMarksTwoFactorOnOnlyOnceEnabled() = runBlocking {
        val state = mutableStateOf(0)
        // The state stays 0 while two-factor is not set up.
        twoFactorStatusJob(token, state)
        assertEquals(0, state.value)
        BitegitApi.twoFactorSetup(token)
        // totpCode gives the current code for this account's secret, which lets enable succeed.
        BitegitApi.twoFactorEnable(token, StandInServer.totpCode(email)!!)
        twoFactorStatusJob(token, state)
        // 2 means enabled, and the shared flag is set as well.
        assertEquals(2, state.value)
        assertTrue(AntiPhishingStateHolder.twoFactorEnabled.value)
        AntiPhishingStateHolder.twoFactorEnabled.value = false
    }

    @Test fun removingAWhitelistedAddressRemovesItByIdAndClearsTheCode() = runBlocking {
        // single() fails unless the returned list holds exactly this one entry.
        val entry = BitegitApi.addWithdrawalWhitelist(token, "Cold", "0xabc0000000000000000000000000000000000001", "ERC20", null).withdrawalWhitelist.single()
        val code = mutableStateOf("123456")
        val saving = mutableStateOf(true)
        val status = mutableStateOf<BitegitApi.SecurityStatus?>(null)
        val error = mutableStateOf("")
        // On success the job empties the error, stores the new status, clears the code and ends
        // saving.
        RemoveAddressCoroutine(token, entry, code, saving, status, error)
        assertEquals("", error.value)
        assertTrue(status.value!!.withdrawalWhitelist.isEmpty())
        assertEquals("", code.value)
        assertFalse(saving.value)
    }

    @Test fun theActivityLogListsTheSignIn() = runBlocking {
        val items = mutableStateOf<Any?>(null)
        LoadItemsLambda(token, items).run()
        // items is typed Any?, so the list and each of its elements are cast.
        val events = items.value as List<*>
        assertTrue(events.any { (it as BitegitApi.ActivityEvent).action.contains("login") })
    }
}
