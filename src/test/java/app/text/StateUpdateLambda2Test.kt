/*
 * Feeds strings one at a time to a StateUpdateLambda2 of a given kind over a state that starts
 * empty, and checks the text the state holds after the last input.
 */
package app.text

import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateUpdateLambda2Test {
    @After fun applyState() { shadowOf(Looper.getMainLooper()).idle() }

    private fun typed(kind: Int, vararg inputs: String): Any? {
        @Suppress("UNCHECKED_CAST")
        val field = mutableStateOf<Any?>("") as MutableState<Any?>
        val onInput = StateUpdateLambda2(kind, field)
        inputs.forEach { onInput(it) }
        return field.value
    }

    @Test fun codeFieldsTakeAtMostSixDigits() {
        // With kind 16, neither a seventh digit nor a letter gets into the value: 1234567 ends as
        // 123456, and 12a as 12.
        assertEquals("123456", typed(16, "123456", "1234567"))
        assertEquals("12", typed(16, "12", "12a"))
        assertEquals("", typed(10, "abc"))
    }

    @Test fun amountAndNumberFieldsDropOtherCharacters() {
        // Kind 24 keeps digits and the point, so 1a2.5 USDT becomes 12.5.
        assertEquals("12.5", typed(24, "1a2.5 USDT"))
        assertEquals("-3.25", typed(23, "-3.25x"))
        assertEquals("4711", typed(19, "47-11"))
        assertEquals("MEMO", typed(12, "memo"))
        // Kind 28 caps its text at 1000 characters: 1200 x's end as 1000.
        assertEquals(1000, (typed(28, "x".repeat(1200)) as String).length)
    }
}
