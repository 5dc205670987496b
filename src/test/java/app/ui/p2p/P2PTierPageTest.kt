/*
 * Composes P2P list slots straight inside a LazyColumn and checks them: one test finds the starter
 * tier's trading-limit texts, and the other passes an action through composableLambdaInstance and
 * counts its runs on a tap.
 */
package app.ui.p2p

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvero.app.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The P2P list pieces as lowered code joins them: slot lambdas handed to a LazyColumn through composableLambdaInstance. */
@RunWith(RobolectricTestRunner::class)
class P2PTierPageTest {
    @get:Rule val compose = ComposeHost()

    @Test fun theStarterTierPageListsItsTradingLimits() {
        // Inside the LazyColumn block, this is the LazyListScope, so the slot adds its items
        // straight to the list.
        compose.setContent { LazyColumn { ContentSwitchLambda.LAMBDA_1(this) } }
        compose.onNodeWithText("Trading limits").assertExists()
        compose.onNodeWithText("Sell ad Limit (per ad)").assertExists()
        compose.onNodeWithText("3000 USDT").assertExists()
    }

    @Test fun aSlotLambdaRunsItsActionInAList() {
        // taps counts runs of the action, so one click on Cancel must give exactly 1.
        var taps = 0
        compose.setContent { LazyColumn { E.h_2.K(this, composableLambdaInstance(1134140595, true, FilterLambda({ taps++ }, 13))) } }
        compose.onNodeWithText("Cancel").performClick()
        assertEquals(1, taps)
    }
}
