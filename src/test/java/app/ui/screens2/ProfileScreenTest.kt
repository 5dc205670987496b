/*
 * Calls ProfileScreenKt.ProfileScreen with currentComposer and 0 as its last two arguments, and
 * records by name which callback each tap fires. The final list checks routing and order together.
 * The status badge goes to identity, the label callback receives Support, Referral and Manage
 * Quick access, and the second Sell node fires sell.
 */
package app.ui.screens2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvero.app.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile hub as the `profile` route calls it (ProfileScreenKt): tiles and icons route by their labels. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @get:Rule val compose = ComposeHost()

    @Test fun tilesAndIconsRouteByLabel() {
        val opened = mutableListOf<String>()
        compose.setContent {
            ProfileScreenKt.ProfileScreen({ opened += "back" }, { opened += "identity" }, { opened += "p2p" }, { opened += "buy" },
                { opened += "sell" }, VerificationStatus.UNDER_REVIEW, { opened += it }, currentComposer, 0)
        }
        compose.onNodeWithText("Under review").performClick()
        compose.onNodeWithContentDescription("Support").performClick()
        // The services section lies below the visible area, so the list is scrolled before its
        // tiles are tapped.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Services and more"))
        compose.onNodeWithText("Referral").performClick()
        // Edit reports "Manage Quick access" through the label callback rather than its own text.
        compose.onNodeWithText("Edit").performClick()
        // The second node labelled Sell is tapped, and the expected list shows that it fires the
        // dedicated sell callback.
        compose.onAllNodesWithText("Sell")[1].performClick()
        assertEquals(listOf("identity", "Support", "Referral", "Manage Quick access", "sell"), opened)
    }
}
