/*
 * Draws the help center's current page. The animated target's destination picks one page
 * composable, and every handler built here works on the shared page stack. Back handlers are
 * SupportChipComposer instances: each pops the top page, or calls onBack to leave the help center
 * when only one page is left. Handlers are remembered so recompositions pass the same instances. A
 * destination that matches no branch draws nothing.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support.AllCategories
import app.support.ArticleDetail
import app.support.ArticleList
import app.support.Paragraph
import app.support.SelfServiceDetail
import app.support.SupportChatCallback
import app.support.SupportChatInputCallback
import app.support.SupportChatItemCallback
import app.support.SupportChatScreen
import app.support.SupportDestination
import app.support.SupportRoute
import app.support.TopQuestion
import app.support.cryptoDepositNotCreditedPage
import app.support.p2pOrderDisputesPage
import app.support.ticketAnswers
import app.support.trackTicketPage
import app.ui.buysell.articleListPage
import app.ui.buysell.chipGroupList
import app.ui.buysell.chipGroupMain
import app.ui.screens.ScreenWrapperLambda
import app.ui.buysell.genericDetailPage
import app.ui.buysell.supportArticleDetailPage

/** The help center's page for the animated target [value] (SwitchLambda's support kind), over the page [stack]. */
@Composable
internal fun SupportPageContent(value: Any?, onBack: Function0<Unit>, stack: SnapshotStateList<Any?>) {
    // The animated target is a pair whose second component is the destination.
    val entry = value as Pair<*, *>
    // A value that is not a Pair, or whose second component is not a SupportDestination, fails
    // here with a ClassCastException.
    val path = entry.second as SupportDestination
    // The fixed SupportRoute cases are compared by equality. The data-carrying destinations below
    // are matched by type, and their fields are read after the check.
    if (path == SupportRoute.Main) {
        // These remember calls have no key, so each handler keeps the stack it was first built
        // with while this branch stays in the composition.
        val onCategory = remember { SupportChatCallback(stack, 0) }
        val onChat = remember { SupportChatInputCallback(stack, 0) }
        val onTickets = remember { ListActionLambda(stack, 1) }
        val onSend = remember { ListActionLambda(stack, 2) }
        val onTopQuestion = remember { SupportChatCallback(stack, 3) }
        val onDetailRelated = remember { SupportChatCallback(stack, 4) }
        val onDetailComment = remember { ListActionLambda(stack, 3) }
        chipGroupMain(
            onBack,
            onCategory,
            onChat,
            onTickets,
            onSend,
            onTopQuestion,
            onDetailRelated,
            onDetailComment,
        )
        return
    }
    if (path is AllCategories) {
        val cat = path.category
        // Keyed on onBack, so a new onBack gives a new back handler and leaving from the first
        // page goes through the latest one.
        val onGoBack = remember(onBack) {
            SupportChipComposer(stack, onBack, 11)
        }
        val onChipClick = remember { SupportChatInputCallback(stack, 1) }
        chipGroupList(onGoBack, onChipClick, cat)
        return
    }
    if (path is ArticleList) {
        val onGoBack = remember(onBack) { SupportChipComposer(stack, onBack, 1) }
        // Keyed on path, so opening another article list rebuilds the handler with that list's
        // destination.
        val onContextClick = remember(path) { SupportChatItemCallback(path, stack, 0) }
        articleListPage(path.category, path.subcategory, onGoBack, onBack, onContextClick)
        return
    }
    if (path is ArticleDetail) {
        val onGoBack = remember(onBack) { SupportChipComposer(stack, onBack, 2) }
        // Like the list's handler, it is keyed on path, so a different article gets a fresh
        // handler carrying that article.
        val onCommand = remember(path) { SupportChatItemCallback(path, stack, 1) }
        supportArticleDetailPage(
            path.category,
            path.subcategory,
            path.article,
            onGoBack,
            onBack,
            onCommand,
        )
        return
    }
    if (path is TopQuestion) {
        val breadcrumb = listOf("Coinvale", "Help Center", "Top questions")
        val body = path.question
        // A question with no entry in ticketAnswers shows an empty answer list instead of failing.
        val answers = ticketAnswers[body] ?: emptyList()
        val onAction = remember(onBack) { SupportChipComposer(stack, onBack, 3) }
        genericDetailPage(
            breadcrumb,
            body,
            answers,
            onAction,
            onBack,
        )
        return
    }
    if (path == SupportRoute.Catalog) {
        val onGoBack = remember(onBack) {
            SupportChipComposer(stack, onBack, 4)
        }
        val onOpenTool = remember { SupportChatCallback(stack, 1) }
        // The wrapper returns a composable function, which is invoked at once with the current
        // composer and no change flags.
        ScreenWrapperLambda(onGoBack, onOpenTool, 0, 8)(currentComposer, 0)
        return
    }
    if (path is SelfServiceDetail) {
        val tileLabel = path.tile
        val kind = tileLabel.kind
        // Only these three tool kinds have their own pages and return early; any other kind falls
        // through to the generic detail page below.
        when (kind) {
            "crypto_deposit_not_credited" -> {
                val onGoBack = remember(onBack) {
                    SupportChipComposer(stack, onBack, 5)
                }
                cryptoDepositNotCreditedPage(onGoBack)
                return
            }
            "track_ticket" -> {
                val onGoBack = remember(onBack) {
                    SupportChipComposer(stack, onBack, 7)
                }
                trackTicketPage(onGoBack)
                return
            }
            "p2p_order_disputes" -> {
                val onGoBack = remember(onBack) {
                    SupportChipComposer(stack, onBack, 6)
                }
                p2pOrderDisputesPage(onGoBack)
                return
            }
        }
        val breadcrumb = listOf("Coinvale", "Help Center", "Self-service")
        val category = tileLabel.label
        // The tile's description becomes the only paragraph. With a null description, a sentence
        // built from the label is used: label "Account locked" gives "This self-service tool helps
        // you resolve \"Account locked\" issues directly, without needing to wait for an agent."
        val body = listOf(
            Paragraph(
                tileLabel.description
                    ?: (
                        "This self-service tool helps you resolve \"$category\" issues " +
                            "directly, without needing to wait for an agent."
                    ),
                false,
            )
        )
        val onGoBack = remember(onBack) { SupportChipComposer(stack, onBack, 8) }
        genericDetailPage(
            breadcrumb,
            category,
            body,
            onGoBack,
            onBack,
        )
        return
    }
    if (path == SupportRoute.Tickets) {
        val onGoBack = remember(onBack) { SupportChipComposer(stack, onBack, 9) }
        val onRowOpen = remember { SupportChatCallback(stack, 2) }
        // It is the same wrapper as the catalog page, with a different last argument and the row
        // handler in place of the tool handler.
        ScreenWrapperLambda(onGoBack, onRowOpen, 0, 0)(currentComposer, 0)
        return
    }
    if (path == SupportRoute.Chat) {
        val onGoBack = remember(onBack) {
            SupportChipComposer(stack, onBack, 10)
        }
        // The chat screen gets only the back handler, so from the chat the user can only go back.
        SupportChatScreen(onGoBack)
        return
    }
    return
}
