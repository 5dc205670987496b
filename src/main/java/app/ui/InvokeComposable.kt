package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in the composer that a slot lambda's invoke(…, composer, changed) is handed: the compiled form of a
 * @Composable () -> Unit takes (Composer, Int).
 */
fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
