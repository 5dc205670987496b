package app.ui.buysell

import androidx.compose.runtime.MutableState
import app.ui.screens2.secondaryScreenLabels

/**
 * Where a tapped label from the profile, guest or quick-action menus goes: a quick-action screen ([quickKeys]),
 * the support and P2P routes, a secondary screen, or else the "coming soon" page named after it.
 */
fun classifyQuery(
    quickKeys: Set<String>,
    quick: MutableState<Any?>,
    route: MutableState<Any?>,
    secondary: MutableState<Any?>,
    menu: MutableState<Any?>,
    label: String,
) {
    when {
        label in quickKeys -> quick.value = label
        label == "Support" -> route.value = "support"
        label == "P2P" -> route.value = "p2p"
        label in secondaryScreenLabels -> secondary.value = label
        else -> menu.value = label
    }
}
