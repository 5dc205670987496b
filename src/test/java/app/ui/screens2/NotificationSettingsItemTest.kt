package app.ui.screens2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The notification switches load the server's preferences and a toggle writes the key it belongs to. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsItemTest {
    @get:Rule val compose = ComposeHost(StandardTestDispatcher())

    @Before fun signIn() {
        StandInServer.start()
        val email = "np${System.nanoTime()}@example.com"
        signUpAndSignIn(email)
    }

    @After fun stop() { StandInServer.stop() }

    @Test fun turningOffSecurityAlertsTurnsOffTheSecurityPreference() {
        val token = BitegitSession.accessToken!!
        assertTrue(BitegitApi.getNotifPrefs(token).security)
        compose.setContent { LazyColumn { item { NotificationSettingsItem() } } }
        compose.waitUntil(30_000) { compose.onAllNodes(isToggleable() and isEnabled()).fetchSemanticsNodes().size == 6 }
        compose.onAllNodes(isToggleable())[5].performClick()
        compose.waitUntil(30_000) { !BitegitApi.getNotifPrefs(token).security }
        val prefs = BitegitApi.getNotifPrefs(token)
        assertTrue(prefs.email && prefs.chat)
        assertFalse(compose.onAllNodesWithText("Loading\u2026").fetchSemanticsNodes().isNotEmpty())
    }
}
