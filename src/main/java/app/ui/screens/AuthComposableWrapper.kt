/*
 * Packs a composable call and its arguments into one object, so the call can be replayed later by
 * invoking the object inside composition. A kind number picks the target: 0 is AuthScreenContent,
 * 1 is TradeOfferSheet, 2 is SupportArticleScreen, 3 is Transition.AnimatedContent and any other
 * value is Transition.AnimatedVisibility. The typed constructors fix the kind and the argument
 * order for their target. The general constructor takes the kind as given. invoke casts the stored
 * values back to the types that kind expects.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.support.SupportArticleSummary
import app.support.SupportCategory
import app.support.SupportSubcategory
import app.ui.buysell.AuthScreenContent
import app.ui.buysell.SupportArticleScreen
import app.ui.p2p.OfferAction
import app.ui.p2p.OrderSide
import app.ui.p2p.P2PTradeOffer
import app.ui.p2p.TradeOfferSheet
import uistate.AuthUiState

// Re-runs one of several composables with the arguments it was created with.
class AuthComposableWrapper private constructor(
    private val kind: Int,
    private val subject: Any,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
) {

    /**
     * Sets kind 1, so invoke passes these values to TradeOfferSheet unchanged and in this order.
     */
    constructor(
        offer: P2PTradeOffer,
        side: OrderSide,
        action: OfferAction,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        onTertiary: () -> Unit,
    ) : this(1, offer, side, action, onPrimary, onSecondary, onTertiary)

    /**
     * Sets kind 2; onLink keeps its String parameter and is cast back to (String) -> Unit when the
     * article screen is shown.
     */
    constructor(
        category: SupportCategory,
        subcategory: SupportSubcategory,
        article: SupportArticleSummary,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        onLink: (String) -> Unit,
    ) : this(2, category, subcategory, article, onPrimary, onSecondary, onLink)

    /**
     * Kinds 0 and 3 can only be reached through this constructor, because the caller supplies the
     * kind. The Function types on second and fourth fit both: kind 0 stores callbacks there, and
     * kind 3 stores the transition spec and the content key.
     */
    constructor(
        subject: Any,
        first: Any,
        second: Function<*>,
        third: Any,
        fourth: Function<*>,
        fifth: Any,
        kind: Int,
    ) : this(kind, subject, first, second, third, fourth, fifth)

    /**
     * Sets kind 4, which invoke handles in its else branch; the values are stored in the order
     * AnimatedVisibility takes them, with visible first and content last.
     */
    constructor(
        transition: Transition<*>,
        visible: (Any?) -> Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        content: ComposableLambda,
    ) : this(4, transition, visible, modifier, enter, exit, content)

    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Values are only cast here, not when the object is built, so a kind paired with values of
        // other types fails at composition time rather than at construction.
        when (kind) {
            0 -> AuthScreenContent(
                subject as AuthUiState,
                first as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                fifth as Q.z_2,
            )
            1 -> TradeOfferSheet(
                subject as P2PTradeOffer,
                first as OrderSide,
                second as OfferAction,
                third as () -> Unit,
                fourth as () -> Unit,
                fifth as () -> Unit,
            )
            2 -> SupportArticleScreen(
                subject as SupportCategory,
                first as SupportSubcategory,
                second as SupportArticleSummary,
                third as () -> Unit,
                fourth as () -> Unit,
                fifth as (String) -> Unit,
            )
            // For kind 3, first through fifth must be the modifier, transition spec, alignment,
            // content key and content, matching the order of AnimatedContent's parameters.
            3 -> (subject as Transition<Any?>).AnimatedContent(
                first as Modifier,
                second as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                third as Alignment,
                fourth as (Any?) -> Any?,
                content = fifth as @Composable AnimatedContentScope.(Any?) -> Unit,
            )
            else -> (subject as Transition<Any?>).AnimatedVisibility(
                first as (Any?) -> Boolean,
                second as Modifier,
                third as EnterTransition,
                fourth as ExitTransition,
                fifth as @Composable AnimatedVisibilityScope.() -> Unit,
            )
        }
    }
}
