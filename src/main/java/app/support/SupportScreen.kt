@file:JvmName("SupportScreenHost")

package app.support

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import app.ui.p2p.SupportChipComposer
import app.ui.p2p.SupportPageContent

/**
 * The help center (route "support"): its own back stack of SupportDestination pages, starting at the
 * landing page; SupportPageContent draws the page on top, and back leaves the top page or, from the landing
 * page, the help center through [onBack].
 */
@Composable
fun SupportScreen(onBack: () -> Unit) {
    val stack = remember { mutableStateListOf<Any?>(SupportRoute.Main) }
    val back = remember(onBack) { SupportChipComposer(stack, onBack, 0) }
    BackHandler { back() }
    AnimatedContent(targetState = stack.size to stack.last(), label = "support") { target -> SupportPageContent(target, onBack, stack) }
}
