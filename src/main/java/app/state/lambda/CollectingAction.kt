/*
 * A single no-argument function object runs one of many small bodies, chosen by the integer kind,
 * against its two captured values. Some bodies build lazy item providers for lists and grids or
 * resolve bounds. Others sync a text edit value, fire an IME action, compute where a selection
 * magnifier should sit, or snap a sheet to an anchor. The rest forward UI events to callbacks or
 * write them into Compose state. The class holds nothing beyond kind, first and second, so each
 * caller must pair a kind with values of the types its branch casts to.
 */
package app.state.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.common.KeyedValue
import app.market.ChartType
import app.ui.p2p.AdFormInput
import app.ui.p2p.AdFormState
import app.ui.p2p.AdPayMethodOption
import app.ui.p2p.AdStatus
import app.ui.p2p.OfferAction
import app.ui.p2p.OrderBookState
import app.ui.p2p.OrderSide
import app.ui.p2p.P2PAd as P2pAd
import app.ui.p2p.PriceAlertEntry
import app.ui.p2p.P2POffer as P2pOffer
import app.ui.p2p.P2POrder as P2pOrder
import app.ui.pairpicker.PairEntry
import app.ui.screens.DialCountry
import app.ui.screens2.TradeEvent
import app.wallet.AccountsTab
import app.wallet.CoinSelect
import app.wallet.DepositHistory
import app.wallet.WalletAction
import app.wallet.WalletEntry
import app.wallet.WithdrawalRecordAction
import collections.ListOps
import focus.BoundsNode
import focusnode.TargetNode
import geometry.Bounds
import geometry.Point
import grid.GridContent
import grid.GridItemProvider
import grid.GridScrollState
import input.EventNode
import input.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.KeyIndexMap
import mathutil.BoundsFactory
import mathutil.Clamp
import mathutil.Points
import selection.FieldSelectionManager
import sheet.AnchoredState
import sheet.EntryMatcher
import sheet.EntryRegistry
import sheet.ModalSheetState
import sheet.PartialExpandBlock
import sheet.SheetEntry
import sheet.SheetPosition
import text.TextSpan
import textfield.DragHandle
import textfield.FieldState
import textinput.EditValue
import textinput.ImeActionCode
import textinput.ImeSettings
import unit.DensityInfo
import unit.PixelSize
import units.Sizes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Merged no-argument lambda; [kind] selects which body runs with the captured [first] and [second].
 */
class CollectingAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Casts to generic types such as MutableState<EditValue> or function types cannot check type
     * arguments at runtime, so a wrong element type surfaces only later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The chosen branch's last expression is the result. Any kind not listed, including
        // negatives and values above 28, falls to the else branch, which expects a TradeEvent.
        return when (kind) {
            0 -> {
                // The State is read at invoke time, so the provider sees the latest content; the
                // key map covers only the scroll position's nearest index range.
                val content = (first as State<*>).value as ListContent
                val listState = second as ListScrollState
                val keyIndexMap = KeyIndexMap(listState.position.nearestRange.value, content)
                ListItemProvider(listState, content, keyIndexMap)
            }
            1 -> {
                // This is the grid counterpart of kind 0, with the same steps over grid content
                // and grid scroll state.
                val content = (first as State<*>).value as GridContent
                val gridState = second as GridScrollState
                val keyIndexMap = KeyIndexMap(gridState.position.nearestRange.value, content)
                GridItemProvider(gridState, content, keyIndexMap)
            }
            2 -> {
                // A non-null captured Bounds wins; otherwise bounds span the node's laid-out size
                // from the origin, or the result is null while the node has no coordinates.
                val bounds = first as Bounds?
                if (bounds == null) {
                    val coordinates = (second as BoundsNode).coordinates()
                    if (coordinates != null) {
                        // For example, a node measured at 100 by 40 yields bounds from (0, 0) to
                        // (100, 40).
                        val size = Sizes.toFloatSize(coordinates.size())
                        BoundsFactory.fromOriginAndSize(Point.ZERO, size)
                    } else {
                        null
                    }
                } else {
                    bounds
                }
            }
            3 -> {
                val value = first as EditValue
                val lastState = second as MutableState<EditValue>
                // The state is written only when selection or composition differs from the stored
                // value; otherwise the branch returns early without a write.
                val selection = lastState.value.selection
                if (TextSpan.same(value.selection, selection)) {
                    val composition = lastState.value.composition
                    if (value.composition == composition) {
                        return Unit
                    }
                }
                lastState.value = value
                Unit
            }
            4 -> {
                val fieldState = first as FieldState
                // The configured IME action is wrapped as a code and handed to the field's
                // handler; true reports the action as handled.
                val code = ImeActionCode((second as ImeSettings).imeAction)
                fieldState.onImeAction.invoke(code)
                true
            }
            5 -> {
                // The packed size keeps width in the high 32 bits. The branch yields UNSPECIFIED
                // when nothing is dragged, the text is empty, no handle is active, or layout is
                // missing.
                val maxSize = (second as MutableState<PixelSize>).value.packed
                val manager = first as FieldSelectionManager
                val dragPosition = manager.dragPosition()
                val packed: Long = if (dragPosition == null) {
                    Point.UNSPECIFIED
                } else {
                    val text = manager.state?.layoutHolder?.text
                    if (text == null || text.text.length == 0) {
                        Point.UNSPECIFIED
                    } else {
                        val handle = manager.draggingHandle.value
                        if (handle == null) {
                            Point.UNSPECIFIED
                        } else {
                            // Cursor and start handles follow the selection start, the end handle its end
                            val offset = when (handle) {
                                DragHandle.Cursor, DragHandle.SelectionStart ->
                                    (manager.value().selection shr 32).toInt()
                                DragHandle.SelectionEnd ->
                                    (manager.value().selection and 0xffffffffL).toInt()
                            }
                            val layout = manager.state?.layoutResult()
                            if (layout == null) {
                                Point.UNSPECIFIED
                            } else {
                                val currentText = manager.state?.layoutHolder?.text
                                if (currentText == null) {
                                    Point.UNSPECIFIED
                                } else {
                                    // The handle offset is mapped into transformed text and
                                    // clamped to its length; a mapped 12 in 10 characters becomes
                                    // 10.
                                    val transformed = Clamp.clampInt(
                                        manager.offsetMapping.toTransformed(offset),
                                        0,
                                        currentText.text.length,
                                    )
                                    // Only the horizontal part of the drag position, converted
                                    // into layout-local coordinates, is used.
                                    val x = Point.xOf(layout.toLocal(dragPosition.packed))
                                    val paragraphs = layout.paragraphs
                                    val line = paragraphs.lineAt(transformed)
                                    val lineLeft = paragraphs.lineLeft(line)
                                    val lineRight = paragraphs.lineRight(line)
                                    // min and max order the line edges, so the clamp also works
                                    // when lineLeft exceeds lineRight.
                                    val clampedX = Clamp.clampFloat(x, min(lineLeft, lineRight), max(lineLeft, lineRight))
                                    // Too far from the line horizontally: no magnifier position
                                    if (abs(x - clampedX) > (maxSize shr 32).toInt() / 2) {
                                        Point.UNSPECIFIED
                                    } else {
                                        val top = paragraphs.lineTop(line)
                                        // The y coordinate is the line's vertical middle; top 20
                                        // and bottom 60 give 40.
                                        Points.of(clampedX, (paragraphs.lineBottom(line) - top) / 2 + top)
                                    }
                                }
                            }
                        }
                    }
                }
                Point(packed)
            }
            6 -> {
                val anchoredState = first as AnchoredState
                val scope = anchoredState.scope
                val anchors = anchoredState.anchors()
                val target = second as SheetPosition
                // NaN means the target has no anchor. The offset is then left alone, but the
                // settled value is still set.
                val position = anchors.positionOf(target)
                if (!position.isNaN()) {
                    val owner = scope.state
                    owner.offset.floatValue = position
                    // Zeroing velocity and clearing the drag target stop any leftover motion from
                    // pulling the sheet off the snapped offset.
                    owner.velocity.floatValue = 0.0f
                    anchoredState.setDragTarget(null)
                }
                anchoredState.setSettledValue(target)
                Unit
            }
            7 -> {
                (first as ModalSheetState).density = second as DensityInfo
                Unit
            }
            8 -> {
                val sheetState = first as ModalSheetState
                // Partial expansion is launched only if the anchored state accepts the change;
                // true is returned either way.
                if (sheetState.anchored.confirmChange(SheetPosition.PartiallyExpanded)) {
                    (second as CoroutineScope).launch(block = PartialExpandBlock(sheetState, null))
                }
                true
            }
            9 -> {
                val registry = second as EntryRegistry
                val current = registry.current
                val entry = first as SheetEntry
                // Entries matching this one are removed only when it is not the registry's current
                // entry; the scope is then invalidated if there is one.
                if (entry != current) {
                    ListOps.removeWhere(registry.entries, EntryMatcher(entry, 1))
                    registry.scope?.invalidate()
                }
                Unit
            }
            10 -> {
                (first as EventNode).onEvent.invoke(second as InputEvent)
                Unit
            }
            11 -> {
                // The found target is stored in the shared reference so the caller can read it
                // after invoke.
                val target = (second as TargetNode).findTarget()
                (first as Ref.ObjectRef<Any?>).element = target
                Unit
            }
            12 -> {
                (first as (Any?) -> Any?).invoke(second as ChartType)
                Unit
            }
            13 -> {
                val dialCode = (second as DialCountry).dial
                (first as (Any?) -> Any?).invoke(dialCode)
                Unit
            }
            14 -> {
                (first as SnapshotStateList<PriceAlertEntry>).remove(second as PriceAlertEntry)
                Unit
            }
            15 -> {
                (second as MutableState<AdPayMethodOption>).value = first as AdPayMethodOption
                Unit
            }
            16 -> {
                (first as (Any?) -> Any?).invoke(second as OrderSide)
                Unit
            }
            17 -> {
                (first as (Any?) -> Any?).invoke(second as P2pOffer)
                Unit
            }
            18 -> {
                (first as (Any?) -> Any?).invoke(second as OfferAction)
                Unit
            }
            19 -> {
                val ads = first as SnapshotStateList<P2pAd>
                val ad = second as P2pAd
                // Ads are de-duplicated by id, so nothing is added if any listed ad shares this
                // id.
                if (ads.any { it.id == ad.id }) {
                    return Unit
                }
                // A copy marked DELETED is put at the head of the list, with every other field
                // copied unchanged.
                ads.add(
                    0,
                    P2pAd(
                        ad.id,
                        ad.side,
                        ad.coin,
                        AdStatus.DELETED,
                        ad.price,
                        ad.fiatSymbol,
                        ad.limitLow,
                        ad.limitHigh,
                        ad.available,
                        ad.paymentMethod,
                        ad.priceNum,
                        ad.minNum,
                        ad.maxNum,
                        ad.totalNum,
                        ad.remark,
                    ),
                )
                Unit
            }
            20 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }
            21 -> {
                (first as (Any?) -> Any?).invoke(second as P2pOrder)
                Unit
            }
            22 -> {
                val value = (second as KeyedValue).value
                (first as (Any?) -> Any?).invoke(value)
                Unit
            }
            23 -> {
                (second as MutableState<AdStatus>).value = first as AdStatus
                Unit
            }
            24 -> {
                (second as MutableState<OrderBookState>).value = first as OrderBookState
                Unit
            }
            25 -> {
                val input = first as AdFormInput
                // A fresh form state is built from the input's two values rather than reusing the
                // input.
                val formState = AdFormState(input.primaryValue, input.secondaryValue)
                (second as MutableState<AdFormState>).value = formState
                Unit
            }
            26 -> {
                val action = (first as WalletEntry).action
                // "deposit" opens the deposit history and "withdraw" opens the withdrawal records,
                // both for USDT; any other action opens the accounts tab.
                val walletAction: WalletAction = if (action == "deposit") {
                    DepositHistory("USDT")
                } else if (action == "withdraw") {
                    WithdrawalRecordAction("USDT")
                } else {
                    AccountsTab
                }
                (second as MutableState<WalletAction>).value = walletAction
                Unit
            }
            27 -> {
                // The deposit history is opened for the selected coin's mode instead of a fixed
                // coin.
                val depositHistory = DepositHistory((first as CoinSelect).mode)
                (second as MutableState<WalletAction>).value = depositHistory
                Unit
            }
            28 -> {
                (first as (Any?) -> Any?).invoke(second as PairEntry)
                Unit
            }
            else -> {
                (first as (Any?) -> Any?).invoke(second as TradeEvent)
                Unit
            }
        }
    }
}
