package app.ui.p2p

import app.ui.invokeComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.lambda.CollectingAction
import app.ui.graphics.ColorPalette
import app.ui.theme.AppColors as AdColors
import chat.ChatIcons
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
import app.support.supportSelfServiceCatalogPage
import app.support.ticketAnswers
import app.support.trackTicketPage
import app.ui.buysell.articleListPage
import app.ui.buysell.chipGroupList
import app.ui.buysell.chipGroupMain
import app.ui.buysell.chipGroupOptions
import app.ui.buysell.genericDetailPage
import app.ui.buysell.supportArticleDetailPage
import app.ui.screens2.PairClickAction
import app.ui.screens2.StateUpdater
import app.ui.screens2.TradFiClickAction
import app.ui.screens2.commodities
import app.ui.screens2.coinRowView
import app.ui.screens2.favoritesGrid
import app.ui.screens2.spotPairs
import app.ui.screens2.stocks
import app.ui.screens2.toCoinRow
import app.ui.screens2.tradFiRowView
import app.ui.screens2.tradfiPairs

/**
 * Renders one of three kinds of row or page, picked by kind. payload and state are cast
 * differently per kind, so each caller must pass the types its branch expects or the cast throws
 * ClassCastException.
 */
internal class SwitchLambda(
    private val kind: Int,
    private val payload: Any?,
    private val state: Any?,
) : (Any?, Any?, Composer, Int) -> Any? {
    /** The lazy list or AnimatedContent calls its content with the composer it is composing in. */
    override fun invoke(scope: Any?, value: Any?, composer: Composer, changed: Int): Any? {
        invokeComposable(composer, 0) { Content(value) }
        return Unit
    }

    @Composable
    private fun Content(value: Any?): Any? {
        // Every branch returns Unit. The Any? return type only matches the generic invoke shape.
        when (kind) {
            0 -> {
                // value is an index into payload. An index outside the list throws before anything
                // is drawn.
                val idx = value as Int
                @Suppress("UNCHECKED_CAST")
                val alerts = payload as List<PriceAlertEntry>
                @Suppress("UNCHECKED_CAST")
                val alertList = state as SnapshotStateList<PriceAlertEntry>
                val alert = alerts[idx]
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column {
                        // The pair label is the same for every alert. Only the condition text
                        // differs per row.
                        Text("USDT/INR", color = ColorPalette.text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        Spacer(Modifier.height(3.dp))
                        Text(alert.condition, color = AdColors.muted, fontSize = 12.sp)
                    }
                    // Keyed on alert so that, when the entry at this index changes, the remove
                    // action is rebuilt. Otherwise it would keep the entry that was there before.
                    val onRemove = remember(alert) { CollectingAction(14, alertList, alert) }
                    Icon(
                        imageVector = ChatIcons.delete(),
                        contentDescription = "Remove",
                        tint = AdColors.muted,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable(onClick = onRemove as () -> Unit),
                    )
                }
                return Unit
            }
            1 -> {
                val sym = value as String
                @Suppress("UNCHECKED_CAST")
                val onPickSymbol = state as Function1<String, Unit>
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // value names the tab. Each tab builds its own rows and calls onPickSymbol
                    // through the click actions.
                    when (sym) {
                        "Favorites" -> {
                            @Suppress("UNCHECKED_CAST")
                            val favs = payload as MutableState<Map<String, Boolean>>
                            val onFavoritesChange = remember { StateUpdater(11, favs as MutableState<Any?>) }
                            // Column is inline, so this return leaves invoke itself, not just the
                            // Column content.
                            favoritesGrid(favs.value, onFavoritesChange)
                            return Unit
                        }
                        "Spot" -> {
                            // Only the first five spot pairs are listed. An empty list draws no
                            // rows.
                            for (coin in spotPairs.take(5)) {
                                val row = coin.toCoinRow()
                                // Calls inside a loop are matched by position. Keying on coin
                                // makes a reordered or changed list rebuild the action instead of
                                // reusing another row's.
                                val onClick = remember(onPickSymbol, coin) {
                                    // The last argument tells spot rows (0) apart from futures
                                    // rows (1). Both share the same click action type.
                                    PairClickAction(onPickSymbol, coin, 0)
                                }
                                coinRowView(row, onClick)
                            }
                        }
                        "Futures" -> {
                            for (coin in tradfiPairs.take(5)) {
                                val row = coin.toCoinRow()
                                val onClick = remember(onPickSymbol, coin) {
                                    PairClickAction(onPickSymbol, coin, 1)
                                }
                                coinRowView(row, onClick)
                            }
                        }
                        "Stocks" -> {
                            // Unlike the pair tabs, stocks and commodities list every entry with
                            // no cap.
                            for (name in stocks) {
                                val onClick = remember(onPickSymbol, name) {
                                    TradFiClickAction(onPickSymbol, name, 0)
                                }
                                tradFiRowView(name, onClick)
                            }
                        }
                        "Commodities" -> {
                            for (name in commodities) {
                                val onClick = remember(onPickSymbol, name) {
                                    TradFiClickAction(onPickSymbol, name, 1)
                                }
                                tradFiRowView(name, onClick)
                            }
                        }
                        else -> {
                            // An unknown tab name renders only a small spacer.
                            Spacer(Modifier.height(4.dp))
                            return Unit
                        }
                    }
                    return Unit
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                SupportPageContent(value, payload as Function0<Unit>, state as SnapshotStateList<Any?>)
                return Unit
            }
        }
        // Reached after tab 1's Column, whose returns the compiler cannot see through.
        return Unit
    }
}
