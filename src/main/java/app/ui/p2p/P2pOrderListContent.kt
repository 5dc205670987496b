/*
 * Draws one row of a lazy list for a given index, with the row kind chosen by the mode fixed at
 * construction. The compose runtime calls invoke with the item scope, index, a Composer and change
 * flags. Each branch merges its own change bits, may skip when nothing changed, casts the element
 * at that index to its row type and draws it. Click handlers are either onAction itself or a
 * wrapper remembered in the slot table and rebuilt only when onAction, the item or the index
 * changes.
 */
package app.ui.p2p

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.common.ItemClickLambda
import app.support.ArticleClickAction
import app.support.SupportArticleSummary
import app.ui.buysell.FloatMath
import app.ui.screens2.CryptoRowData
import app.ui.screens2.OnchainRow
import app.ui.screens2.OnchainRowView
import app.ui.screens2.SimpleRow
import app.ui.screens2.SimpleRowView
import app.ui.screens2.cryptoRowView
import app.ui.theme.AppColors
import app.wallet.AddressCallbackAction
import app.wallet.CoinEntry
import kotlin.jvm.internal.Lambda

/**
 * items is read by index on every call, so it must still hold an element for each index the lazy
 * list asks for, of the type the mode expects.
 */
class P2pOrderListContent(
    val items: ArrayList<*>,
    val onAction: Function1<Any?, Unit>,
    val mode: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /** The five-capture forms that text/ScreenLambda builds (its kinds 6 and 9): nothing in the tree shows their rows, so they draw nothing. */
    constructor(items: List<*>, onPick: (String) -> Unit, first: MutableState<*>, second: MutableState<*>, third: MutableState<*>) : this(ArrayList(items), {}, -1)
    /**
     * Copies the snapshot list once when built, so later edits to it are not seen here; mode -1
     * selects the empty branch in invoke.
     */
    constructor(items: SnapshotStateList<*>, scope: CoroutineScope, key: String, first: MutableState<*>, second: MutableState<*>) : this(ArrayList(items), {}, -1)

    // Each mode renders a different kind of list item.
    override fun invoke(itemScope: LazyItemScope, i: Int, c: Composer, mask: Int) {
        // Any mode outside -1 to 5, such as 6, falls to coinContent; only -1 returns without
        // touching the composer.
        when (mode) {
            -1 -> Unit
            0 -> orderContent(itemScope, i, c, mask)
            1 -> onchainContent(itemScope, i, c, mask)
            2 -> simpleRowContent(itemScope, i, c, mask)
            3 -> cryptoContent(itemScope, i, c, mask)
            4 -> articleContent(itemScope, i, c, mask)
            5 -> coinBalanceContent(itemScope, i, c, mask)
            else -> coinContent(itemScope, i, c, mask)
        }
    }

    /**
     * Unlike the other branches it checks only the index slot (mask 0x30) and never compares the
     * item scope. Example: an unchanged index adds 16, and with bit 128 from the caller and bit 0
     * clear, dirty and 0x91 equals 0x90, so a skipping composer jumps past the row; a changed
     * index adds 32 and the row is redrawn.
     */
    private fun orderContent(item: LazyItemScope, index: Int, composer: Composer, mask: Int) {
        var dirty = mask
        if ((mask and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 0x91) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-844958229, dirty, -1, "example.exchangedemo.app.ui.p2p.P2POrdersScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (P2PSubScreens.kt:583)")
        }
        // Throws if index is out of range or the element is not a P2POrder.
        val orderItem = items[index] as P2POrder
        // This group must be closed on every path once opened; nothing between here and
        // endReplaceableGroup returns early.
        composer.startReplaceableGroup(-238890321)
        // The index is part of the remembered click handler, so its change also invalidates it.
        val indexChanged = (dirty and 0x70) == 32
        val changed = composer.changed(onAction)
        val changedInstance = composer.changedInstance(items)
        var click = composer.rememberedValue()
        // The non-short-circuit or makes every check run and record its value in the slot table on
        // each pass; short-circuiting would shift the slots read next time.
        if (indexChanged or changed or changedInstance || click === Composer.Empty) {
            click = ItemClickLambda(index, onAction, 3, items)
            composer.updateRememberedValue(click)
        }
        // Whatever sits in this remembered slot is cast straight to a no-argument function, so
        // only such wrappers may be stored there.
        val action = click as () -> Unit
        composer.endReplaceableGroup()
        OrderRow(orderItem, action, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }

    }

    /**
     * Flags use two slots: the scope in bits 1 to 3 (4 changed, 2 same) and the index in bits 4 to
     * 6 (32 changed, 16 same). Example: scope 2 plus index 16 plus the caller's 128 gives 0x92
     * under mask 0x2DB and skips, while scope 4 gives 0x94 and redraws. The branches below repeat
     * this test.
     */
    private fun onchainContent(item: LazyItemScope, index: Int, composer: Composer, mask: Int) {
        var dirty = mask
        // Bits the caller already set are trusted; the composer is asked only when that slot is
        // still zero.
        if ((mask and 0xE) == 0) {
            dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        if ((mask and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 0x2DB) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
        }
        // Throws ClassCastException when the element at this index is not an OnchainRow, so mode
        // and list contents must agree.
        val row = this.items[index] as OnchainRow
        composer.startReplaceableGroup(-1728514661)
        // onAction is handed over as is, with no remembered wrapper, unlike the order, article and
        // coin branches.
        OnchainRowView(row, this.onAction, composer, 0)
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }

    }

    private fun simpleRowContent(item: LazyItemScope, index: Int, composer: Composer, mask: Int) {
        var flags = mask
        if ((mask and 0xE) == 0) {
            flags = flags or if (composer.changed(item)) 4 else 2
        }
        if ((mask and 0x70) == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if ((flags and 0x2DB) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
        }
        val rowData = this.items[index] as SimpleRow
        composer.startReplaceableGroup(-1719328772)
        SimpleRowView(rowData, this.onAction, composer, 0)
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }

    }

    private fun cryptoContent(item: LazyItemScope, index: Int, composer: Composer, mask: Int) {
        var dirty = mask
        if ((mask and 0xE) == 0) {
            dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        if ((mask and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 0x2DB) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
        }
        val item3 = this.items[index] as CryptoRowData
        composer.startReplaceableGroup(-1732652014)
        cryptoRowView(item3, false, this.onAction, composer, 0, 2)
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }

    }

    private fun articleContent(item: LazyItemScope, index: Int, composer: Composer, mask: Int) {
        var dirty = mask
        if ((mask and 0xE) == 0) {
            dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        if ((mask and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 0x2DB) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
        }
        val summary = this.items[index] as SupportArticleSummary
        composer.startReplaceableGroup(-1237074434)
        val title = summary.title
        val textColor = AppColors.primaryText
        val textSize = U3.a_2.A(14)
        val modifier = androidx.compose.foundation.layout.c_2.f(Modifier, 1f)
        // Nested inside the outer group, this one holds only the remembered click wrapper and is
        // closed before the text is drawn.
        composer.startReplaceableGroup(-39901014)
        val changed = composer.changed(this.onAction)
        // changedInstance compares by identity, so a new summary object equal to the old one still
        // rebuilds the wrapper.
        val changedInstance = composer.changedInstance(summary)
        var click = composer.rememberedValue()
        if (changed or changedInstance || click === Composer.Empty) {
            click = ArticleClickAction(this.onAction, summary, 0)
            composer.updateRememberedValue(click)
        }
        val action = click as () -> Unit
        composer.endReplaceableGroup()
        // The remembered action reaches the text only through the modifier chain built around it.
        R.B2_2.b(title, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(modifier, false, action, 7), 16f, 10f), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056)
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }

    }

    /**
     * Differs from coinContent only in its group keys, the wrapper's first argument 0 and the
     * amount pair passed to coinBalanceRow.
     */
    private fun coinBalanceContent(item: LazyItemScope, index: Int, composer: Composer, mask: Int) {
        var flags = mask
        if ((mask and 0xE) == 0) {
            flags = flags or if (composer.changed(item)) 4 else 2
        }
        if ((mask and 0x70) == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if ((flags and 0x2DB) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
        }
        val entry = this.items[index] as CoinEntry
        composer.startReplaceableGroup(-839148055)
        val assetId = entry.sym
        val fiatAmount = Pair("0.00", "≈ 0.00 USD")
        composer.startReplaceableGroup(-1966730392)
        val changed = composer.changed(this.onAction)
        // changed compares with equals, so an equal but newly built CoinEntry keeps the old
        // wrapper; the article branch compares by identity instead.
        val changedInstance = composer.changed(entry)
        var click = composer.rememberedValue()
        if (changed or changedInstance || click === Composer.Empty) {
            click = AddressCallbackAction(0, this.onAction, entry)
            composer.updateRememberedValue(click)
        }
        val action = click as () -> Unit
        composer.endReplaceableGroup()
        FloatMath.coinBalanceRow(assetId, entry.name, fiatAmount, action, composer, 384)
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }

    }

    /**
     * Builds the same remembered wrapper as coinBalanceContent but with first argument 1, then
     * draws FloatMath.coinRow with only the symbol and name.
     */
    private fun coinContent(item: LazyItemScope, index: Int, composer: Composer, mask: Int) {
        var dirty = mask
        if ((mask and 0xE) == 0) {
            dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        if ((mask and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 0x2DB) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
        }
        val entry = this.items[index] as CoinEntry
        composer.startReplaceableGroup(-834850556)
        val assetId = entry.sym
        composer.startReplaceableGroup(-1966592600)
        val changed = composer.changed(this.onAction)
        val changedInstance = composer.changed(entry)
        var click = composer.rememberedValue()
        if (changed or changedInstance || click === Composer.Empty) {
            click = AddressCallbackAction(1, this.onAction, entry)
            composer.updateRememberedValue(click)
        }
        val action = click as () -> Unit
        composer.endReplaceableGroup()
        FloatMath.coinRow(assetId, entry.name, action, composer, 0)
        // Closes the outer group opened before the click group; the two ends must stay in this
        // order.
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }

    }

}
