/*
 * Bundles many Compose callbacks in one function class. caseIndex picks the branch, and captured0
 * to captured4 hold that branch's inputs, cast to the types it needs. The branches draw a text
 * cursor, start effects that return ScreenDisposable handles, and fill lazy lists for watchlist,
 * order and search screens. Others build a WebView that shows an offer card, or launch coroutines
 * for loading attachments, saving a setting and reporting an error. Where a branch launches work,
 * it writes the related MutableStates before launch, so the UI shows the pending state at once.
 */
package app.text

import android.webkit.WebView
import app.animation.AnimatableValue
import app.support.AttachmentTextLoader
import app.ui.lists.ContentTypeLambda as SectionItemType
import app.ui.composables.ComposeSwitchLambda
import app.contract.ResultContract
import app.effect.ScreenDisposable
import androidx.compose.ui.geometry.Rect as DragPosition
import app.geometry.SizeUtils
import app.graphics.AxisAlignedCurrent
import app.graphics.ColorFilterHolder
import app.graphics.ColorUtils
import app.ui.composables.SelectionState as TextFieldSpanState
import app.input.TextFieldUpdateCallback
import app.launcher.LauncherHolder
import app.lazy.ListScope
import app.ui.buysell.FloatMath
import app.math.PointUtils
import app.node.ComposeScope
import app.ui.p2p.ChatMsg as ChatMessage2
import app.text.IndexKeyLambda as ListItemAccessor
import app.ui.screens.LazyItemContent as FilteredListContent
import app.ui.p2p.loadUriCoroutine
import app.ui.p2p.P2POffer as OfferData
import app.ui.p2p.OfferWebBridge
import app.ui.p2p.OrderSide
import app.ui.p2p.P2PScreenKt
import app.ui.p2p.P2PTradeFlowKt
import app.ui.p2p.P2pOrderListContent
import app.ui.p2p.PageFinishedClient
import app.ui.p2p.ReportErrorCoroutine
import app.picker.ListFactory
import app.popup.ScreenHost
import app.popup.ScreenState
import app.range.TextOffsetUtils
import app.registry.ResultRegistry
import app.ui.screens.LazyItemContent
import app.ui.screens.ListItemLambda
import app.ui.screens.ScreenContentLambda
import app.ui.screens2.SaveSettingEffect
import app.settings.StateListLambda
import app.unit.ScreenCallback
import app.watchlist.WatchlistComposables
import app.ui.pairpicker.WatchlistItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Draws the cursor line over the content
                val scope = p as ComposeScope
                scope.drawContent()
                // The cursor's opacity is the animated value clamped to 0..1. At exactly 0 no line
                // is drawn, but the content is still drawn.
                val f3: Float = FloatMath.clamp(((captured0 as AnimatableValue).currentValue() as Number).toFloat(), 0.0f, 1.0f)
                if (f3 != 0.0f) {
                    val y = captured2 as TextFieldSpanState
                    val c = TextOffsetUtils.baseOffset
                    // The upper 32 bits of the packed selection give the offset to draw at. For
                    // example, a packed value of 0x0000000500000009 yields 5.
                    val i3 = (y.selection shr 32).toInt()
                    // The offset is mapped through the update callback before the layout is asked
                    // for its cursor rectangle.
                    val d = (captured1 as TextFieldUpdateCallback).mapOffset(i3)
                    val i0 = (captured3 as TextFieldState).layoutResult
                    // Without a layout result the rectangle is all zeros, so the line gets zero
                    // height at the canvas's left edge.
                    val dPos = if (i0 != null) i0.layout.cursorRect(d) else DragPosition(0.0f, 0.0f, 0.0f, 0.0f)
                    val f4: Float = scope.toPx(CursorDefaults.cursorWidth)
                    // Half the stroke width is added so the stroke, which is centred on x, starts
                    // at the rectangle's left edge.
                    val f5 = f4 / 2
                    val f6 = dPos.left + f5
                    val d1 = scope.canvasScope
                    // x is clamped to [half, width - half] so the whole stroke stays on the
                    // canvas. With width 100 and stroke 2, a left of 120 gives 121, which is
                    // clamped to 99; a left of -3 gives -2, which is raised to 1.
                    val f7 = FloatMath.atLeast(FloatMath.atMost(f6, SizeUtils.width(d1.size()) - f5), f5)
                    val o1 = PointUtils.pack(f7, dPos.top)
                    val o2 = PointUtils.pack(f7, dPos.bottom)
                    val c1: AxisAlignedCurrent = d1.drawContext.canvas
                    // The stroke paint is cached on the canvas scope and created once with style
                    // 1. It keeps whatever the previous draw left on it, which is why every
                    // property below is checked.
                    var g3 = d1.strokePaint
                    if (g3 == null) {
                        g3 = ColorUtils.createPaint()
                        g3.setStyle(1)
                        d1.strokePaint = g3
                    }
                    // When a ColorFilterHolder is captured, it receives the alpha, the canvas size
                    // and the paint. Otherwise only the paint's alpha is brought to the clamped
                    // value.
                    val o: ColorFilterHolder? = captured4 as ColorFilterHolder?
                    if (o != null) {
                        o.applyTo(f3, d1.size(), g3)
                    } else {
                        // Alpha is compared on a 0..1 scale; for example, a paint alpha of 255
                        // equals 1.0.
                        if (g3.paint.alpha / 255.0f != f3) {
                            g3.setAlpha(f3)
                        }
                    }
                    if (g3.colorFilter != null) {
                        g3.setColorFilter(null)
                    }
                    if (!ColorUtils.blendModeEquals(g3.blendMode, 3)) {
                        g3.setBlendMode(3)
                    }
                    val a2: android.graphics.Paint = g3.paint
                    // Each setter runs only when the cached value differs, which avoids rewriting
                    // the native paint on every frame.
                    if (a2.strokeWidth != f4) {
                        g3.setStrokeWidth(f4)
                    }
                    if (a2.strokeMiter != 4.0f) {
                        g3.paint.strokeMiter = 4.0f
                    }
                    if (!ColorUtils.strokeCapEquals(g3.strokeCap(), 0)) {
                        g3.setStrokeCap(0)
                    }
                    if (!ColorUtils.strokeJoinEquals(g3.strokeJoin(), 0)) {
                        g3.setStrokeJoin(0)
                    }
                    if (g3.pathEffect != null) {
                        g3.setPathEffect(null)
                    }
                    if (!ColorUtils.filterQualityEquals(if (a2.isFilterBitmap) 1 else 0, 1)) {
                        g3.setFilterQuality(1)
                    }
                    // The line runs vertically from the rectangle's top to its bottom at the
                    // clamped x.
                    c1.drawLine(o1, o2, g3)
                }
                return Unit
            }
            1 -> {
                val scope = p as androidx.compose.runtime.DisposableEffectScope
                val w = captured0 as ScreenHost
                val r = w.layoutParams
                // The host view is added to the window with its own layout params when the effect
                // starts, and its parameters are applied only after that.
                w.windowManager.addView(w, r)
                val s = captured3 as String
                val l = captured4 as ScreenCallback
                w.updateParameters(captured1 as () -> Unit, captured2 as ScreenState, s, l)
                // The returned ScreenDisposable wraps the same host and acts as the effect's
                // dispose handle.
                return ScreenDisposable(w, 4)
            }
            2 -> {
                val scope = p as androidx.compose.runtime.DisposableEffectScope
                val state = captured4 as androidx.compose.runtime.State<*>
                val a = androidx.camera.camera2.internal.compat.workaround.a_2(state, 15)
                val a1 = captured3 as ResultContract
                // The contract is registered under the captured key, and the callback is built
                // from the captured State. The returned handle is stored on the LauncherHolder,
                // which the disposable then wraps.
                val h = (captured1 as ResultRegistry).register(captured2 as String, a1, a)
                val a3 = captured0 as LauncherHolder
                a3.launcher = h
                return ScreenDisposable(a3, 6)
            }
            3 -> {
                val h = p as ListScope
                val watchlist = captured0 as java.util.ArrayList<*>
                // An empty watchlist adds a leading placeholder item, but the item loop and footer
                // still follow, so the footer always appears.
                if (watchlist.isEmpty()) {
                    val state = captured1 as androidx.compose.runtime.MutableState<*>
                    ListScope.item(h, bridge.composableLambdaInstance(-2005370228, true, ScreenContentLambda(15, state)))
                }
                val size = watchlist.size
                val f = ListItemAccessor(5, watchlist)
                val c = captured4 as (String) -> Unit
                val map = captured2 as Map<*, *>
                val s = captured3 as String
                // Each watchlist row receives the list, the map, the string and the selection
                // callback.
                h.items(size, null, f, bridge.composableLambdaInstance(-632812321, true, WatchlistItem(watchlist, map, s, c, 0)))
                ListScope.item(h, WatchlistComposables.footerItem)
                return Unit
            }
            4 -> {
                // Work starts only when p is true and the captured callback is non-null.
                if (p as Boolean && captured0 != null) {
                    (captured2 as androidx.compose.runtime.MutableState<Boolean>).value = true
                    val state = captured2 as androidx.compose.runtime.MutableState<*>
                    val context = captured3 as android.content.Context
                    val uri = captured4 as android.net.Uri
                    val c = captured0 as (String) -> Unit
                    val lam: suspend CoroutineScope.() -> Unit = { loadUriCoroutine(context, uri, c, state as androidx.compose.runtime.MutableState<Boolean>) }
                    (captured1 as CoroutineScope).launch(block = lam)
                }
                return Unit
            }
            5 -> {
                val context = p as android.content.Context
                // The JSON sits in a one-slot array, and that same array is set as the tag and
                // passed to the bridge, so both refer to one shared slot.
                val offers = arrayOfNulls<String>(1)
                val arr = org.json.JSONArray()
                val c0 = captured0 as OfferData
                // The offer is serialized together with its side and wrapped in a one-item JSON
                // array.
                offers[0] = arr.put(P2PScreenKt.toJson(c0, captured1 as OrderSide)).toString()
                val webView = WebView(context)
                webView.tag = offers
                webView.setBackgroundColor(android.graphics.Color.parseColor("#070808"))
                webView.isVerticalScrollBarEnabled = false
                webView.isHorizontalScrollBarEnabled = false
                // 2 is View.OVER_SCROLL_NEVER, and the layer type on the next lines is
                // LAYER_TYPE_HARDWARE.
                webView.overScrollMode = 2
                webView.isNestedScrollingEnabled = false
                webView.setLayerType(2, null)
                webView.settings.javaScriptEnabled = true
                webView.settings.allowFileAccess = true
                webView.settings.offscreenPreRaster = true
                webView.settings.cacheMode = 1
                val state = captured3 as androidx.compose.runtime.MutableState<*>
                val a = captured2 as () -> Unit
                // Page script reaches this object under the name AndroidBridge. It is given the
                // view, the callback, the shared array, the offer and an Int state.
                webView.addJavascriptInterface(OfferWebBridge(webView, a, offers as Array<String>, c0, state as androidx.compose.runtime.MutableState<Int>), "AndroidBridge")
                val state1 = captured4 as androidx.compose.runtime.MutableState<*>
                // The client receives state1, which it updates when the page finishes loading.
                webView.webViewClient = PageFinishedClient(state1)
                // The page load is started last, after the bridge and client are attached, because
                // a JavaScript interface added later is not visible to an already loaded page.
                webView.loadUrl("file:///android_asset/p2p/p2p_card.html")
                // The new WebView is the value this branch returns.
                return webView
            }
            6 -> {
                val h = p as ListScope
                val list = captured0 as List<*>
                val size = list.size
                val q = ListItemLambda(list, 3)
                val state = captured2 as androidx.compose.runtime.MutableState<*>
                val state1 = captured3 as androidx.compose.runtime.MutableState<*>
                val state2 = captured4 as androidx.compose.runtime.MutableState<*>
                val c = captured1 as (String) -> Unit
                // Rows are keyed by ListItemLambda over the list, and each row gets the callback
                // and three states.
                ListScope.keyedItems(h, size, q, bridge.composableLambdaInstance(1710050891, true, P2pOrderListContent(list, c, state, state1, state2)), 4)
                return Unit
            }
            7 -> {
                val s = p as String
                val s1 = P2PTradeFlowKt.timestamp()
                // The message is appended locally as sent by "me" with the current timestamp. A
                // report is launched only when captured1 and captured2 are both non-null, and the
                // message stays in the list either way.
                val b = ChatMessage2("me", s, s1, null)
                (captured0 as androidx.compose.runtime.snapshots.SnapshotStateList<ChatMessage2>).add(b)
                val s2 = captured1 as String?
                if (s2 != null) {
                    val s3 = captured2 as String?
                    if (s3 != null) {
                        val context = captured4 as android.content.Context
                        val report: suspend CoroutineScope.() -> Unit = { ReportErrorCoroutine(s3, s2, s, context) }
                        (captured3 as CoroutineScope).launch(block = report)
                    }
                }
                return Unit
            }
            8 -> {
                val b1 = p as Boolean
                val booleanValue = b1
                (captured1 as androidx.compose.runtime.MutableState<Boolean?>).value = null
                val state = captured2 as androidx.compose.runtime.MutableState<Boolean>
                state.value = true
                val state1 = captured3 as androidx.compose.runtime.MutableState<Boolean>
                state1.value = b1
                val state2 = captured1 as androidx.compose.runtime.MutableState<*>
                val s = captured4 as String
                val t3 = SaveSettingEffect(s, booleanValue, state, state1, state2 as androidx.compose.runtime.MutableState<String?>)
                (captured0 as CoroutineScope).launch(block = t3)
                return Unit
            }
            9 -> {
                val h = p as ListScope
                val list = captured0 as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                val size = list.size
                // Two StateListLambda cases supply the key and content-type functions for each
                // row.
                val x1 = StateListLambda(list, 25)
                val x2 = StateListLambda(list, 26)
                val state = captured3 as androidx.compose.runtime.MutableState<*>
                val s = captured2 as String
                val coroutineScope = captured1 as CoroutineScope
                val state1 = captured4 as androidx.compose.runtime.MutableState<*>
                h.items(size, x1, x2, bridge.composableLambdaInstance(-632812321, true, P2pOrderListContent(list, coroutineScope, s, state, state1)))
                return Unit
            }
            10 -> {
                // A null Uri does nothing. For a non-null Uri the flag is set true before
                // AttachmentTextLoader is launched with the two String states.
                val uri = p as android.net.Uri?
                if (uri != null) {
                    (captured1 as androidx.compose.runtime.MutableState<Boolean>).value = true
                    val state = captured1 as androidx.compose.runtime.MutableState<*>
                    val context = captured2 as android.content.Context
                    val state1 = captured3 as androidx.compose.runtime.MutableState<*>
                    val state2 = captured4 as androidx.compose.runtime.MutableState<*>
                    val lam2: suspend CoroutineScope.() -> Unit = { AttachmentTextLoader(context, uri, state1 as androidx.compose.runtime.MutableState<String?>, state2 as androidx.compose.runtime.MutableState<String?>, state as androidx.compose.runtime.MutableState<Boolean>) }
                    (captured0 as CoroutineScope).launch(block = lam2)
                }
                return Unit
            }
            else -> {
                val h = p as ListScope
                val q2 = captured0 as String
                // An empty query adds queryEmptyItem first, and the remaining sections are still
                // built below it.
                if (q2.length == 0) {
                    ListScope.item(h, ListFactory.queryEmptyItem)
                }
                val filtered = captured1 as java.util.ArrayList<*>
                val c = captured4 as (Any?) -> Unit
                // The matches header and its rows appear only when the filtered list has entries.
                if (!filtered.isEmpty()) {
                    val b2 = ListFactory.matchesHeader
                    ListScope.item(h, b2)
                    h.items(filtered.size, null, ListItemAccessor(19, filtered),
                        bridge.composableLambdaInstance(-632812321, true, FilteredListContent(filtered, c, 6)))
                }
                // TreeMap iterates its keys in ascending order, so each letter's header and rows
                // come out alphabetically.
                for ((char, list) in (captured2 as java.util.TreeMap<Char, List<*>>)) {
                    ListScope.item(h, bridge.composableLambdaInstance(1447498027, true, ComposeSwitchLambda(char, 7)))
                    h.items(list.size, null, SectionItemType(list, 4),
                        bridge.composableLambdaInstance(-632812321, true, LazyItemContent(list, c, 21)))
                }
                // noResultsItem is added only when both the filtered list and the captured3 list
                // are empty.
                if (filtered.isEmpty() && (captured3 as java.util.ArrayList<*>).isEmpty()) {
                    val c3 = ListFactory.noResultsItem
                    ListScope.item(h, c3)
                }
                return Unit
            }
        }
    }
}
