package helper

import androidx.compose.runtime.Composer

/** Stands for an R8-outlined tail of a text field's decoration box: draws the inner field, then isTraceInProgress(). */
object ComposerHelper {
    fun invokeInner(inner: (Composer, Int) -> Unit, composer: Composer, changed: Int): Boolean {
        inner(composer, changed)
        return androidx.compose.runtime.isTraceInProgress()
    }
}
