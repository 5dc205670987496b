/*
 * Suspends while FadeSequenceCoroutine runs on the same alpha holder under the context T_2.d, and
 * resumes only once that block has finished.
 */
package app.text

import L.T_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import y.c_2

class AnimationLaunchCoroutine(private val alpha: c_2<Float, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(T_2.d, FadeSequenceCoroutine(alpha))
    }
}
