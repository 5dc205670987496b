package app.ui.screens2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.invokeComposable

/** A header item of the help center list ([kind] 5). What it drew no caller or trace shows, so it keeps only its gap. */
class HeaderContentLambda(private val kind: Int, private val onSelect: Function1<*, *>, private val state: MutableState<Any?>) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) =
        invokeComposable(composer, 0) { Spacer(Modifier.fillMaxWidth().height(12.dp)) }
}
