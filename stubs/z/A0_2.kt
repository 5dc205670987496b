package z

import androidx.compose.foundation.ScrollState

/** Obfuscated z.A0_2: foundation's ScrollState (d = its maxValue as an int state, f = animateScrollTo). */
class A0_2(val state: ScrollState) {
    val d = MaxValue()

    inner class MaxValue {
        val intValue: Int get() = state.maxValue
    }

    companion object {
        suspend fun f(scroll: A0_2, value: Int) {
            scroll.state.animateScrollTo(value)
        }
    }
}
