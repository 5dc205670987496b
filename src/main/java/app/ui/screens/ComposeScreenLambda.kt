package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.invokeComposable
import kotlinx.coroutines.CoroutineScope

/**
 * The help center's optional item ([kind] 10), shown while [visible] holds true. What it drew no caller or trace
 * shows, so it keeps only its gap.
 */
class ComposeScreenLambda(private val scope: CoroutineScope, private val pending: MutableState<Any?>, private val visible: MutableState<Any?>,
    private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) =
        invokeComposable(composer, 0) { Spacer(Modifier.fillMaxWidth().height(12.dp)) }
}
