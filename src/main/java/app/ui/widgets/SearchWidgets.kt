package app.ui.widgets

import androidx.compose.runtime.Composer
import app.ui.p2p.TextInputSheet

/** ComposableContentLambda2's search sheet (its default kind), with its composer: a text sheet (app/ui/p2p/P2PScreens.kt). */
object SearchWidgets {
    fun SearchSheet(changed: Int, onDismiss: () -> Unit, onValue: (Any?) -> Unit, composer: Composer, title: String) =
        TextInputSheet(changed, onDismiss, onValue, composer, title)
}
