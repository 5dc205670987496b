/*
 * Makes two calls on the alpha holder in a fixed order: first e with 1f, then b with 0f and
 * s0_2.a.
 */
package app.text

import L.s0_2
import kotlinx.coroutines.CoroutineScope
import y.c_2

class FadeSequenceCoroutine(private val alpha: c_2<Float, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.e(1f)
        alpha.b(0f, s0_2.a)
    }
}
