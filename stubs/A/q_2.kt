// Obfuscated A.q_2: a merged lambda class; kind 24 is the home screen's guest list content (ScreenLambda kind 9), written
// plain from its three callbacks as HomeScreen's guest layout shows them: the hero (get started) and the market list (a
// coin tapped, view more).
package A

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.screens2.LoggedOutHero
import app.ui.screens2.HomeMarketList

@Suppress("UNUSED_PARAMETER")
class q_2(private val onAction: (() -> Unit)?, private val onItemAction: ((Any?) -> Unit)?, private val onSecondaryAction: (() -> Unit)?, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        list.item { LoggedOutHero { onAction?.invoke() } }
        list.item { HomeMarketList({ onItemAction?.invoke(it) }, { onSecondaryAction?.invoke() }) }
    }
}
