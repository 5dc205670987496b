/*
 * Composes SecondaryScreenHost for "More services" and checks navigation inside it. A service row
 * opens its page, and a system back press returns to the section list, which the test confirms by
 * waiting for "Quick access" again.
 */
package app.ui.screens2

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.fenvero.app.ComposeHost
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** More services as the "secondary:" route opens it: the sections of LazyColumnContent kind 1, a row opening its page. */
@RunWith(RobolectricTestRunner::class)
class MoreServicesScreenTest {
    @get:Rule val compose = ComposeHost()

    @Test fun aServiceRowOpensItsPageAndBackReturnsToTheSections() {
        compose.setContent { SecondaryScreenHost("More services") {} }
        compose.waitForText("Quick access")
        // Only clickable nodes with this text are considered, and the last of them is tapped.
        compose.onAllNodes(hasText("IPO Prime") and hasClickAction()).onLast().performClick()
        compose.waitForText("NewChain Protocol")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForText("Quick access")
    }
}
