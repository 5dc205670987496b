package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The action item of OrderContentLambda's kind 5 (kind 2, two callbacks); that kind has no caller and nothing shows its look: it draws nothing. */
class ActionItemContent(private val onPick: (Any?) -> Unit, private val onAction: () -> Unit, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {}
}

/** The fixed items of OrderContentLambda's kind-7 sheet; that kind has no caller and nothing shows their look: each draws nothing. */
object SheetItems {
    val header: @Composable LazyItemScope.() -> Unit = {}
    val firstBreak: @Composable LazyItemScope.() -> Unit = {}
    val secondBreak: @Composable LazyItemScope.() -> Unit = {}
    val footer: @Composable LazyItemScope.() -> Unit = {}
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {}
}

/** After an ID image is picked for [side]: the front leads on to picking the back; after the back nothing more is asked. */
internal fun afterIdImagePicked(launcher: e.h_2, state: MutableState<Any?>, side: IdSide) {
    if (side == IdSide.FRONT_ID) onDocumentTypeSelected(launcher, state, IdSide.BACK_ID)
}
