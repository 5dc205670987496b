/*
 * Draws AppUpdateGate against StandInServer, whose app config is set through standin.* system
 * properties, and checks the offered update, the forced update and a promo.
 */
package app.ui.screens2

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.AppPrefs
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The update / promo gate against the stand-in server's /api/app/config (this build is version code 5). */
@RunWith(RobolectricTestRunner::class)
class AppUpdateGateTest {
    @get:Rule val compose = ComposeHost(StandardTestDispatcher())

    @Before fun start() {
        StandInServer.start()
        // The snooze and updateChecked both outlive a single test, so each test resets them to
        // make the gate check the config again.
        AppPrefs.updateSnoozedVersionCode = 0
        updateChecked = false
    }

    @After fun stop() {
        StandInServer.stop()
        // System properties last for the whole process, so each one a test may set is cleared to
        // keep later tests on the default config.
        listOf("latestVersionCode", "minSupportedVersionCode", "promos").forEach { System.clearProperty("standin.$it") }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test fun aNewerVersionIsOfferedAndLaterSnoozesThatVersion() {
        // 7 is above this build's 5, so New release appears. Closing it stores 7 as the snoozed
        // version.
        System.setProperty("standin.latestVersionCode", "7")
        compose.setContent { AppUpdateGate() }
        waitForText("New release")
        compose.onNodeWithText("App v. 1.0.0").assertExists()
        compose.onNodeWithContentDescription("Close").performClick()
        compose.onNodeWithText("New release").assertDoesNotExist()
        assertEquals(7, AppPrefs.updateSnoozedVersionCode)
    }

    @Test fun aBuildBelowTheMinimumGetsTheForcedGateDespiteASnooze() {
        System.setProperty("standin.latestVersionCode", "7")
        // A minimum of 6 is above the build's 5, so Update required shows even though 7 is already
        // snoozed.
        System.setProperty("standin.minSupportedVersionCode", "6")
        AppPrefs.updateSnoozedVersionCode = 7
        compose.setContent { AppUpdateGate() }
        waitForText("Update required")
    }

    @Test fun aPromoShowsOnceWithinItsInterval() {
        System.setProperty("standin.promos", """[{"id":"p-test","title":"Zero-fee week","body":"Trade BTC free","ctaText":"Join","minIntervalHours":6}]""")
        compose.setContent { AppUpdateGate() }
        waitForText("Zero-fee week")
        // Showing the promo records the time under its id, and the check allows up to a minute
        // since then.
        assertTrue(System.currentTimeMillis() - AppPrefs.promoLastShownAt("p-test") < 60_000)
        compose.onNodeWithText("Join").performClick()
        compose.onNodeWithText("Zero-fee week").assertDoesNotExist()
    }
}
