package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.SupportCategory
import app.support.SupportSubcategory
import app.ui.invokeComposable

/**
 * List items over three captures. Kind 9: a help article's breadcrumb (its category and subcategory). Kind 10: the help
 * center's optional item (a coroutine scope, a pending and a visible state); what it drew no caller or trace shows, so
 * it keeps only its gap. Kind 7 (three callbacks, OrderContentLambda kind 5) has no caller and nothing in the tree shows
 * its look: it draws nothing.
 */
class ComposeScreenLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        when (kind) {
            9 -> Text("${(first as SupportCategory).title} › ${(second as SupportSubcategory).title}", Modifier.padding(16.dp),
                color = Color(0xFF8A8D93), fontSize = 12.sp)
            10 -> Spacer(Modifier.fillMaxWidth().height(12.dp))
        }
    }
}

/** The chat items of OrderContentLambda's last kind (kind 6); that kind has no caller and nothing shows their look: nothing is drawn. */
class ScreenLambdaRef2(
    private val key: String,
    private val page: MutableState<Any?>,
    private val order: MutableState<Any?>,
    private val messageId: MutableState<Any?>,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {}
}
