package app.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The load-more item of OrderContentLambda's last kind (kind 5); that kind has no caller and nothing shows its look: nothing is drawn. */
class ChatScreenLambda(private val kind: Int, private val state: MutableState<Any?>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {}
}
