/*
 * Runs the main content's outside-event handlers directly. PushDeepLinkCollector and
 * SupportBusCollector run as coroutines inside runBlocking and are cancelled once checked.
 * MainFooter is composed under ComposeHost to look for the offline banner.
 */
package app.screen

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithText
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.PushDeepLinkBus
import com.fenvero.app.data.SupportBus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What reaches the main content from outside: push deep links, requests to open support, the offline banner. */
@RunWith(RobolectricTestRunner::class)
class MainEventsTest {
    @get:Rule val compose = ComposeHost()

    @Test fun pushLinksOpenTheirRouteOrCoinAndSupportRequestsOpenSupport() = runBlocking {
        val link = mutableStateOf<Any?>(null)
        val route = mutableStateOf<Any?>(null)
        val coin = mutableStateOf<Any?>(null)
        // An unconfined, undispatched launch runs the collector in this thread up to its first
        // suspension before launch returns, so it is already waiting when the first link is
        // published.
        val links = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            PushDeepLinkCollector(link, route, coin).invoke(this)
        }
        // The oauth link leaves route null; the coin link that follows sets coin to the symbol in
        // upper case.
        PushDeepLinkBus.publish(Uri.parse("bitegit://oauth/apple"))
        PushDeepLinkBus.publish(Uri.parse("bitegit://coin/eth"))
        assertEquals("ETH", coin.value)
        assertEquals(null, route.value)
        // A kyc link sets route to its host name.
        PushDeepLinkBus.publish(Uri.parse("bitegit://kyc"))
        assertEquals("kyc", route.value)
        links.cancel()

        route.value = null
        val support = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            SupportBusCollector(route as MutableState<Any?>).invoke(this)
        }
        SupportBus.open()
        // One yield gives the support collector a turn before route is read.
        yield()
        assertEquals("support", route.value)
        support.cancel()
    }

    @Test fun theFooterShowsTheOfflineBannerWithoutAValidatedNetwork() {
        compose.setContent { MainFooter() }
        compose.onNodeWithText("No internet connection").assertExists()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
