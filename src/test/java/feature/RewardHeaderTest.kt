/*
 * Composes RewardHeader.show with the main clock held still and steps the clock by hand: the done
 * callback has not run 2.8 s in, and has run by 3.8 s.
 */
package feature

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onNodeWithContentDescription
import com.fenvero.app.ComposeHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardHeaderTest {
    @get:Rule val compose = ComposeHost()

    @Test fun splashCallsItsDoneCallbackWhenItHasFaded() {
        var done = false
        // With auto-advance off, no frame moves time between the manual steps.
        compose.mainClock.autoAdvance = false
        compose.setContent { RewardHeader.show({ done = true }, currentComposer, 6) }
        compose.onNodeWithContentDescription("Bitegit").assertExists()
        compose.mainClock.advanceTimeBy(2_800)
        assertFalse(done)
        compose.mainClock.advanceTimeBy(1_000)
        assertTrue(done)
    }
}
