/*
 * Runs one of many unrelated one-argument callbacks, chosen by kind, using up to three captured
 * values. invoke casts its argument and the captured values to the types that kind expects, then
 * acts on them. The kinds fall into groups: placing measured children into a placement scope,
 * launching scroll and sheet coroutines, drawing text with its selection, drag-and-drop hit
 * testing, updating form and PIN input, and building lazy list content. If a kind gets captured
 * values of the wrong types, invoke throws a ClassCastException at the first cast that does not
 * match.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.unit.LayoutDirection
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.view.DragEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.support.HelpCenter
import app.support.HelpCenterLists
import app.support.ListItemAccessor
import app.ui.composables.ComposeSwitchLambda
import app.market.FundFlowData
import app.ui.p2p.ActionRowLambda
import app.ui.p2p.ComposableLambdas
import app.ui.p2p.FilterLambda
import app.ui.p2p.SwitchLambda
import app.ui.screens.ListItemLambda
import app.ui.screens.ScreenItemLambda
import app.ui.security.FaceAnalyzer
import app.ui.security.HomeSection
import app.ui.security.ItemRowLambda
import app.ui.security.ItemTypeLambda
import app.ui.security.LazyItemContent
import app.ui.screens2.WalletListContent
import app.ui.security.SecurityComposableLambdas
import app.ui.security.SecuritySectionLambdas
import com.fenvero.app.data.SecureLockStore
import com.google.mlkit.vision.face.FaceDetector
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Single-argument lambda whose behaviour is selected by [kind];
 * [first], [second] and [third] are the values it captured.
 */
class UiActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a kind 6 instance, storing the list, the pinned item and the state in the first,
     * second and third slots.
     */
    constructor(
        list: ArrayList<*>,
        item: E.x_2?,
        flag: Boolean,
        state: MutableState<*>,
    ) : this(list, item, state, 6)

    /**
     * Most kinds return Unit. Kinds 7 and 14 return true, kind 15 returns a traversal action, kind
     * 18 returns the value of G.t_2 and kind 23 returns a FaceAnalyzer.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = (p1 as Number).toFloat()
                val reverse = (first as A.t_2).s
                // With s true the value reaches a unchanged, otherwise negated. The result is
                // multiplied by the same sign, which puts consumed back in the caller's direction.
                val sign = if (reverse) 1f else -1f
                val consumed = (second as A.E0_2).a(sign * value) * sign
                // Example: value 10 and s false. If a(-10) returns -4, consumed is 4, and since 4
                // < 10 the job in third is cancelled. If a returns -10, consumed is 10 and the job
                // keeps running.
                if (kotlin.math.abs(consumed) < kotlin.math.abs(value)) {
                    (third as Job).cancel(
                        "Scroll animation cancelled because scroll was not consumed " +
                            "($consumed < $value)",
                    )
                }
                Unit
            }
            1 -> {
                val placementScope = p1 as n0.Q_2
                val modifier = first as D.Q_2
                val rtlAware = modifier.s
                val density: J0.b_2 = third as n0.J_2
                val placeable = second as n0.S_2
                // The flag s picks between n0.Q_2.g and n0.Q_2.d. Both receive the same placeable
                // and the values q and r, each converted through h0 of the scope held in third.
                if (rtlAware) {
                    n0.Q_2.g(placementScope, placeable, density.h0(modifier.q), density.h0(modifier.r))
                } else {
                    n0.Q_2.d(placementScope, placeable, density.h0(modifier.q), density.h0(modifier.r))
                }
                Unit
            }
            2 -> {
                val placementScope = p1 as n0.Q_2
                val modifier = first as D.S_2
                // The offset packs two 32-bit ints into one Long, with the high half as the first
                // coordinate and the low half as the second. Example: (3L shl 32) or 5 gives 3 and
                // 5. A low half of 0xFFFFFFFF becomes -1, so negative values survive the split.
                val offset = (modifier.q.invoke(second as n0.J_2) as J0.i_2).a
                val rtlAware = modifier.r
                val placeable = third as n0.S_2
                if (rtlAware) {
                    n0.Q_2.h(placementScope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    n0.Q_2.k(
                        placementScope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                        null,
                        12,
                    )
                }
                Unit
            }
            3 -> {
                val placementScope = p1 as n0.Q_2
                val modifier = first as D.T_2
                // Works like kind 1, except that the flag is u instead of s.
                val rtlAware = modifier.u
                val density: J0.b_2 = third as n0.J_2
                val placeable = second as n0.S_2
                if (rtlAware) {
                    n0.Q_2.g(placementScope, placeable, density.h0(modifier.q), density.h0(modifier.r))
                } else {
                    n0.Q_2.d(placementScope, placeable, density.h0(modifier.q), density.h0(modifier.r))
                }
                Unit
            }
            4 -> {
                val placementScope = p1 as n0.Q_2
                val modifier = third as D.W_2
                val padding = modifier.q
                val measureScope = second as n0.J_2
                // The first coordinate goes through padding.a with the layout direction, while the
                // second comes from modifier.q.d() without it. Both are converted by h0 before
                // first is placed.
                val left = measureScope.h0(padding.a(measureScope.layoutDirection))
                val top = measureScope.h0(modifier.q.d())
                n0.Q_2.d(placementScope, first as n0.S_2, left, top)
                Unit
            }
            5 -> {
                val placementScope = p1 as n0.Q_2
                val layoutDirection: LayoutDirection = (third as n0.J_2).layoutDirection
                val measurePolicy = first as D.Z_2
                val measureResult = second as D.X_2
                var index = 0
                // Loops measureResult.f times, so every slot below f in measurePolicy.f must hold
                // a placeable, otherwise the !! throws.
                while (index < measureResult.f) {
                    val placeable = (measurePolicy.f as Array<n0.S_2?>)[index]!!
                    val parentData = ((measurePolicy.a as List<*>)[index] as n0.G_2).F() as? D.a0_2
                    // An alignment from the child's own parent data wins; without parent data,
                    // measurePolicy.e is used.
                    val alignment = parentData?.c ?: (measurePolicy.e as Z2.b_2)
                    val orientation = measurePolicy.b
                    // With orientation 1 the cross size is e and the direction is forced to Ltr;
                    // otherwise it is d with the scope's direction. Example: a cross extent of 100
                    // and a cross size of 40 pass 60 to alignment.e.
                    val crossSize = if (orientation == 1) placeable.e else placeable.d
                    val crossPosition = alignment.e(
                        measureResult.e - crossSize,
                        if (orientation == 1) LayoutDirection.Ltr else layoutDirection,
                    )
                    val mainPositions = measureResult.g as IntArray
                    // Orientation 1 places the main position first and the cross position second;
                    // any other orientation swaps the two.
                    if (orientation == 1) {
                        n0.Q_2.d(placementScope, placeable, mainPositions[index], crossPosition)
                    } else {
                        n0.Q_2.d(placementScope, placeable, crossPosition, mainPositions[index])
                    }
                    index += 1
                }
                Unit
            }
            6 -> {
                val placementScope = p1 as n0.Q_2
                val others = first as ArrayList<*>
                val size = others.size
                val pinned = second as E.x_2?
                var index = 0
                // Places every item except pinned, compared by identity, so duplicates of pinned
                // in the list are skipped too.
                while (index < size) {
                    val otherItem = others[index] as E.x_2
                    if (otherItem !== pinned) {
                        otherItem.b(placementScope)
                    }
                    index += 1
                }
                // pinned is placed after all the others, and a null pinned leaves only the loop.
                // The state read right after it is recorded by any active snapshot read observer,
                // even though its value is dropped.
                pinned?.b(placementScope)
                (third as MutableState<*>).value
                Unit
            }
            7 -> {
                val index = (p1 as Number).toInt()
                val items = ((first as () -> Any?).invoke() as G.y_2).b()
                // Valid indices run from 0 up to, but not including, the item count. With 5 items,
                // index 5 or -1 throws with the bound [0, 5).
                if (index !in 0..<items) {
                    throw IllegalArgumentException(
                        "Can't scroll to index $index, it is out of bounds [0, $items)",
                    )
                }
                val scrollTarget = third as G.M_2
                // The scroll runs in a coroutine launched on the captured scope, so true is
                // returned before it finishes.
                val block = G.S_2(scrollTarget, index, null)
                (second as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
                true
            }
            8 -> {
                val value = p1 as D0.y_2
                (second as MutableState<Any?>).value = value
                val ref = third as MutableState<String>
                // The comparison happens before the assignment. The callback in first runs only
                // when text d changed, and by then the state already holds the new d. Example:
                // "ab" to "abc" calls it, but a new value with the same d does not.
                val changed = ref.value != value.a.d
                val text = value.a
                ref.value = text.d
                if (changed) {
                    (first as (String) -> Unit)(text.d)
                }
                Unit
            }
            9 -> {
                val drawScope = p1 as c0.e_2
                val state = first as L.H0_2
                val layoutResult = state.d()
                // With no layout result, nothing is drawn at all.
                if (layoutResult != null) {
                    val canvas = drawScope.b0().s()
                    val selection = (second as D0.y_2).b
                    val textLayoutResult = layoutResult.a
                    val multiParagraph = textLayoutResult.b
                    // A selection for which x0.B_2.b holds skips the highlight. Otherwise both
                    // ends are mapped through offsetMapping.d, and only a non-empty mapped range
                    // is drawn.
                    if (!x0.B_2.b(selection)) {
                        val offsetMapping = third as D0.q_2
                        val start = offsetMapping.d(x0.B_2.e(selection))
                        val end = offsetMapping.d(x0.B_2.d(selection))
                        if (start != end) {
                            val text = multiParagraph.a.f as x0.e_2
                            // The mapped ends must satisfy 0 <= start <= end <= text length,
                            // otherwise an IllegalArgumentException is thrown.
                            if (start < 0 || start > end || end > text.d.length) {
                                throw IllegalArgumentException(
                                    "Start($start) or End($end) is out of range [0..${text.d.length}), or start > end!",
                                )
                            }
                            val path: a0.h_2
                            if (start == end) {
                                path = a0.F_2.g()
                            } else {
                                path = a0.F_2.g()
                                // P.d_2.o fills the path for the range start to end, and the path
                                // is then drawn with state.v.
                                P.d_2.o(multiParagraph.h, P.f_2.s(start, end), D.I_2(start, end, 2, path))
                            }
                            canvas.t(path, state.v)
                        }
                    }
                    val size = textLayoutResult.c
                    // size holds two ints: the high half is compared with the paragraph's d and
                    // the low half with e. Example: a high half of 100 against d of 120 counts as
                    // overflow, as does a set c flag.
                    val overflows = (size shr 32).toInt() < multiParagraph.d ||
                        multiParagraph.c ||
                        (size and 0xffffffffL).toInt() < multiParagraph.e
                    val textStyle = textLayoutResult.a
                    // Clipping happens only on overflow, and only when G3.t_2.v(textStyle.f, 3) is
                    // false.
                    val clip = overflows && !G3.t_2.v(textStyle.f, 3)
                    if (clip) {
                        // canvas.i() runs only when clip is true, and canvas.r() in the finally
                        // block checks the same flag, which keeps the two calls paired.
                        val bounds = P.c_2.n(Z.c_2.b, P.e_2.h((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        canvas.i()
                        a0.q_2.h(canvas, bounds)
                    }
                    val spanStyle = textStyle.b.a
                    val foreground = spanStyle.a
                    // Missing decoration, shadow and draw style fall back to I0.j_2.b, a0.J_2.d
                    // and c0.h_2.a respectively.
                    val decoration = spanStyle.m ?: I0.j_2.b
                    val shadow = spanStyle.n ?: a0.J_2.d
                    val drawStyle = spanStyle.p ?: c0.h_2.a
                    // The clip pushed above is always restored, also when drawing fails.
                    try {
                        val brush = foreground.c()
                        val unspecified = I0.m_2.a
                        // A foreground with a brush from c() draws through x0.j_2.b, with alpha
                        // from a() or 1.0 for the unspecified instance. Otherwise x0.j_2.a draws
                        // with b(), or with a0.s_2.b for the unspecified instance.
                        if (brush != null) {
                            x0.j_2.b(
                                multiParagraph,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.a() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        } else {
                            x0.j_2.a(
                                multiParagraph,
                                canvas,
                                if (foreground !== unspecified) foreground.b() else a0.s_2.b,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.r()
                        }
                    }
                }
                Unit
            }
            10 -> {
                val commands = p1 as List<*>
                // The session in the ObjectRef may be null, in which case it is skipped. When
                // present, it receives the new value before the callback in second does.
                val session = (third as Ref.ObjectRef<*>).element as D0.F_2?
                val newValue = (first as C0.P_2).h(commands)
                session?.a(null, newValue)
                (second as L.B_2).invoke(newValue)
                Unit
            }
            11 -> {
                val canvas = (p1 as c0.e_2).b0().s()
                val holder: M0.i_2 = first as M0.o_2
                // 8 is the value of View.GONE, so a gone view is not drawn. x is true only around
                // the draw, and drawing also needs a non-null owner.
                if (holder.view.visibility != 8) {
                    holder.x = true
                    val owner = (second as androidx.compose.ui.node.a_2).l
                    if (owner != null) {
                        val androidCanvas: Canvas = a0.d_2.a(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        (third as M0.o_2).draw(androidCanvas)
                    }
                    holder.x = false
                }
                Unit
            }
            12 -> {
                val layerScope = p1 as a0.H_2
                val scaleState = second as y.e0_2
                // The same k value from second goes to both d and e; the k value of third goes to
                // b, and the a field of first's state value goes to g.
                layerScope.d((scaleState.k.value as Number).toFloat())
                layerScope.e((scaleState.k.value as Number).toFloat())
                layerScope.b(((third as y.e0_2).k.value as Number).toFloat())
                layerScope.g(((first as MutableState<*>).value as a0.Q_2).a)
                Unit
            }
            13 -> {
                val position = (p1 as Number).toFloat()
                val sheetState = second as R.C1_2
                val block = R.Z0_2(sheetState, position, null)
                val handle = (first as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
                val continuation = third as () -> Unit
                // invokeOnCompletion runs the handler whenever the launched job ends, whether it
                // finishes or is cancelled. The handler receives the sheet state and the
                // continuation.
                handle.invokeOnCompletion(R.Y0_2(sheetState, continuation, 1))
                Unit
            }
            14 -> {
                val node = p1 as W.d_2
                val found = first as Ref.BooleanRef
                val current = found.element
                // Each matching node is added to the b collection of the manager looked up from
                // third.
                val match = node.G0(second as w3.c_2)
                if (match) {
                    ((p0.f_2.A(third as W.d_2) as q0.t_2).dragAndDropManager as q0.m0_2).b.add(node)
                }
                // found is OR-accumulated: once any node matches, it stays true. Returning true
                // keeps the walk going.
                found.element = current or match
                true
            }
            15 -> {
                val target = p1 as p0.m0_2
                if (target is W.d_2) {
                    // Reads a manager's b collection, the kind of collection kind 14 adds matching
                    // nodes to. A W.d_2 target that is absent there is passed over.
                    val hit = ((p0.f_2.A(second as W.d_2) as q0.t_2).dragAndDropManager as q0.m0_2).b
                        .contains(target)
                    if (hit) {
                        val event = (third as w3.c_2).e as DragEvent
                        // The first target for which P.b_2.C holds at the event's x and y is
                        // stored and ends the traversal; every other node continues it.
                        if (P.b_2.C(target, P.b_2.o(event.x, event.y))) {
                            (first as Ref.ObjectRef<Any?>).element = target
                            return TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                        }
                    }
                }
                TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
            16 -> {
                val value = p1 as String
                val ids = first as Set<*>
                // Values in the id set go to second and all others to third. Whichever state is
                // not chosen keeps its value.
                if (value in ids) {
                    (second as MutableState<String>).value = value
                } else {
                    (third as MutableState<String>).value = value
                }
                Unit
            }
            17 -> {
                val index = (p1 as Number).toInt()
                // Asks the text for entries tagged "URL" between index and index and uses the
                // first. If one exists, an ACTION_VIEW intent opens its target. If none exists,
                // the boolean in third is flipped, for example false becomes true.
                val url = (first as x0.e_2).a(index, index, "URL").firstOrNull() as x0.d_2?
                if (url != null) {
                    val target = url.a as String
                    (second as q0.Z_2).a.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(target)),
                    )
                } else {
                    val ref = third as MutableState<Boolean>
                    ref.value = !ref.value
                }
                Unit
            }
            18 -> {
                val dispatcher = first as d.z_2
                val lifecycleOwner = second as LifecycleOwner
                val callback = third as e.d_2
                // Registers the callback with the dispatcher for the lifecycle owner, then returns
                // what G.t_2 builds around the same callback.
                dispatcher.a(lifecycleOwner, callback)
                G.t_2(callback, 7)
            }
            19 -> {
                val scope = p1 as E.h_2
                val error = second as MutableState<*>
                val queryText = third as MutableState<*>
                val favorites = first as SnapshotStateList<*>
                E.h_2.K(
                    scope,
                    composableLambdaInstance(1548946431, true, ScreenContentLambda(error, favorites, queryText, 1)),
                )
                E.h_2.K(scope, ComposableLambdas.headerItem)
                E.h_2.K(
                    scope,
                    composableLambdaInstance(504784183, true, ComposeSwitchLambda(favorites, 4)),
                )
                // Items are emitted in a fixed order: content, header, switch row, then either one
                // placeholder or favorites.size rows. For the rows, ListItemLambda variants 1 and
                // 2 supply the two lambdas before the content.
                if (favorites.isEmpty()) {
                    E.h_2.K(scope, ComposableLambdas.composableLambda19)
                } else {
                    scope.L(
                        favorites.size,
                        ListItemLambda(favorites, 1),
                        ListItemLambda(favorites, 2),
                        composableLambdaInstance(-632812321, true, SwitchLambda(0, favorites, favorites)),
                    )
                }
                Unit
            }
            20 -> {
                val input = p1 as String
                val pin = second as MutableState<String>
                val message = third as MutableState<String?>
                // Only digit-only input of at most six characters is taken over.
                if (input.length <= 6) {
                    var index = 0
                    var digitsOnly = true
                    // Stops at the first non-digit, so input such as "12a" leaves both pin and
                    // message as they were. Empty input counts as digit-only, which clears the pin
                    // and the message.
                    while (index < input.length) {
                        if (!Character.isDigit(input[index])) {
                            digitsOnly = false
                            break
                        }
                        index += 1
                    }
                    if (digitsOnly) {
                        pin.value = input
                        message.value = null
                    }
                }
                // This check runs on every call after the update. Example: pin 12345 and input
                // 123456 checks 123456. A correct PIN invokes first; a wrong one sets the message
                // and empties the pin. Rejected input leaves an existing six-digit pin to be
                // checked again.
                if (pin.value.length == 6) {
                    if (SecureLockStore.checkPin(pin.value)) {
                        (first as () -> Any?).invoke()
                    } else {
                        message.value = "Wrong PIN"
                        pin.value = ""
                    }
                }
                Unit
            }
            21 -> {
                val scope = p1 as E.h_2
                val onKeypadInteraction = first as () -> Unit
                // Emits five single items in a fixed order. The unlocked state is handed to both
                // the third and the fourth item.
                E.h_2.K(
                    scope,
                    composableLambdaInstance(20160894, true, FilterLambda(onKeypadInteraction, 4)),
                )
                E.h_2.K(scope, SecurityComposableLambdas.headerItem)
                val unlocked = second as MutableState<*>
                E.h_2.K(
                    scope,
                    composableLambdaInstance(-624898746, true, ScreenItemLambda(22, unlocked)),
                )
                val goBackToAuth = third as () -> Unit
                E.h_2.K(
                    scope,
                    composableLambdaInstance(-339762843, true, ActionRowLambda(2, goBackToAuth, unlocked)),
                )
                E.h_2.K(scope, SecurityComposableLambdas.footerItem)
                Unit
            }
            22 -> {
                val scope = p1 as E.h_2
                val label = third as String
                val shakeOffset = second as MutableState<*>
                val flowData = first as FundFlowData
                // Emits a single item that captures the flow data, the state and the label.
                E.h_2.K(
                    scope,
                    composableLambdaInstance(-1130521788, true, ScreenContentLambda(flowData, shakeOffset, label, 6)),
                )
                Unit
            }
            23 -> {
                val detector = second as FaceDetector
                val faceState = third as MutableState<*>
                val executor = first as ExecutorService
                // Ignores its argument and builds a new FaceAnalyzer on every call from the
                // captured executor, detector and state.
                FaceAnalyzer(executor, detector, faceState, 0)
            }
            24 -> {
                val scope = p1 as E.h_2
                val onClick = first as () -> Unit
                // Emits four items in a fixed order. The last one receives both the selection
                // callback and the confirm callback.
                E.h_2.K(scope, composableLambdaInstance(1134140595, true, FilterLambda(onClick, 8)))
                E.h_2.K(scope, SecuritySectionLambdas.headerItem)
                E.h_2.K(scope, SecuritySectionLambdas.subheaderItem)
                val onSelect = second as (Any?) -> Unit
                val onConfirm = third as () -> Unit
                E.h_2.K(
                    scope,
                    composableLambdaInstance(2108983276, true, LazyItemContent(onSelect, onConfirm, 1)),
                )
                Unit
            }
            25 -> {
                val scope = p1 as E.h_2
                val rooms = first as List<Any>
                val size = rooms.size
                val contentType = ItemTypeLambda(rooms, 11)
                val states = second as SnapshotStateMap<*, *>
                val flag = third as MutableState<*>
                // Emits one row per room, with a null second argument and ItemTypeLambda variant
                // 11 as the third. Each row's content gets the rooms, the state map and the flag.
                scope.L(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, WalletListContent(rooms, states, flag, 0)),
                )
                Unit
            }
            26 -> {
                val enabled = p1 as Boolean
                val cache = first as SnapshotStateMap<String, Boolean>
                val key = second as String
                // The map is written before the callback runs. Example: key k with false stores
                // false and then calls third with k and false.
                cache[key] = enabled
                (third as (String, Boolean) -> Any?)
                    .invoke(key, enabled)
                Unit
            }
            27 -> {
                val scope = p1 as E.h_2
                val mints = first as List<Any>
                val size = mints.size
                val contentType = ItemTypeLambda(mints, 20)
                val states = second as SnapshotStateMap<*, *>
                val onToggle = third as (String, Boolean) -> Unit
                // Works like kind 25, but with ItemTypeLambda variant 20 and the toggle callback
                // passed to WalletListContent variant 1.
                scope.L(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, WalletListContent(mints, states, onToggle, 1)),
                )
                Unit
            }
            28 -> {
                val scope = p1 as E.h_2
                val queryState = second as MutableState<String>
                val blankQuery = queryState.value.isBlank()
                // A blank query lists the default entries in place of results, so a blank query
                // with empty results still shows those defaults.
                val results = first as List<*>
                // A blank query shows the default entries instead of the results.
                val tools = if (blankQuery) {
                    HelpCenter.defaultItems
                } else {
                    results
                }
                val onSelect = third as (Any?) -> Unit
                scope.L(
                    tools.size,
                    null,
                    ListItemAccessor(tools, 2),
                    composableLambdaInstance(-632812321, true, app.ui.screens.LazyItemContent(tools, onSelect, 19)),
                )
                // The empty-results item appears only for a non-blank query with no results; the
                // blank check reads the state a second time here.
                if (!queryState.value.isBlank() && results.isEmpty()) {
                    E.h_2.K(
                        scope,
                        composableLambdaInstance(205039006, true, HomeSection(27, queryState)),
                    )
                }
                Unit
            }
            else -> {
                // Reached by every kind outside 0 through 28. It emits, in order: the header,
                // items.size rows sharing the selected state, two fixed items, a search row bound
                // to the query state, then two more fixed items.
                val scope = p1 as E.h_2
                E.h_2.K(scope, HelpCenterLists.headerItem)
                val items = first as List<*>
                val size = items.size
                val selected = second as MutableState<*>
                E.h_2.M(
                    scope,
                    size,
                    null,
                    composableLambdaInstance(-886392706, true, ItemRowLambda(selected, items)),
                    6,
                )
                E.h_2.K(scope, HelpCenterLists.afterListItem)
                E.h_2.K(scope, HelpCenterLists.beforeSearchItem)
                val searchQuery = third as MutableState<*>
                E.h_2.K(
                    scope,
                    composableLambdaInstance(540174190, true, HomeSection(28, searchQuery)),
                )
                E.h_2.K(scope, HelpCenterLists.afterSearchItem)
                E.h_2.K(scope, HelpCenterLists.footerItem)
                Unit
            }
        }
    }
}
