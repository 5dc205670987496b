/*
 * Implements a one-argument function whose behaviour is fixed by arity at construction. Most
 * branches treat the argument as an index into data and return null, the result of a shared lambda
 * applied to that entry, or a fixed label, while branch 3 returns an ad id. Branch 4 picks a
 * ContentTransform by comparing list positions, and branch 12 fills a scope with header, item and
 * footer slots.
 */
package app.ui.screens

import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.IntOffset
import app.ui.p2p.ContentSwitchLambda
import app.ui.p2p.LazyItemContent
import app.ui.p2p.P2PAd as P2pAd
import app.ui.screens2.ScreenSlotsB
import app.ui.screens2.SectionLambda
import x.j_2
import x.v_2
import y.d_2

class ListItemLambda(
    private val data: List<Any?>,
    private val arity: Int
) : Function1<Any?, Any?> {
    /**
     * Every branch except 4 and 12 casts p1 to Int, so a non-Int argument throws
     * ClassCastException. An index outside 0 until data.size throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?): Any? = when (arity) {
        // The read value is discarded, so the only visible effect is the bounds check. Arities 2,
        // 5 to 11, 13, 15 and 16 do the same.
        0 -> { val idx = p1 as Int; data[idx]; null }
        // The !! makes a null entry throw NullPointerException before LAMBDA_0 is called.
        1 -> { val idx = p1 as Int; val item = data[idx]; ContentSwitchLambda.LAMBDA_0.invoke(item!!) }
        2 -> { val idx = p1 as Int; data[idx]; null }
        // Throws ClassCastException unless every entry is a P2PAd; the key is its id.
        3 -> { val idx = p1 as Int; val item = data[idx] as P2pAd; item.id }
        4 -> {
            val scope = p1 as j_2<*>
            val target = scope.targetState
            // indexOf gives -1 for a state not in data. With the target missing and the initial
            // state at 2, -1 >= 2 is false, so the second pair is used. With both missing, -1 >=
            // -1 is true.
            val idT = data.indexOf(target)
            val idI = data.indexOf(scope.initialState)
            // Moving to a later entry slides one way, moving back slides the other way
            if (idT >= idI) {
                // ContentTransform takes the enter value first and the exit value second. Each
                // side joins two terms with plus, and the branches differ only in which
                // ContentSwitchLambda entries they pass.
                val spec = d_2.t<IntOffset>(240, 0, null, 6)
                val a = v_2.e(ContentSwitchLambda.LAMBDA_11, spec).plus(v_2.c(d_2.t<Float>(240, 0, null, 6), 2))
                val spec2 = d_2.t<IntOffset>(240, 0, null, 6)
                val b = v_2.g(ContentSwitchLambda.LAMBDA_12, spec2).plus(v_2.d(d_2.t<Float>(240, 0, null, 6), 2))
                ContentTransform(a, b)
            } else {
                val spec3 = d_2.t<IntOffset>(240, 0, null, 6)
                val c = v_2.e(ContentSwitchLambda.LAMBDA_13, spec3).plus(v_2.c(d_2.t<Float>(240, 0, null, 6), 2))
                val spec4 = d_2.t<IntOffset>(240, 0, null, 6)
                val d = v_2.g(ContentSwitchLambda.LAMBDA_14, spec4).plus(v_2.d(d_2.t<Float>(240, 0, null, 6), 2))
                ContentTransform(c, d)
            }
        }
        5 -> { val idx = p1 as Int; data[idx]; null }
        6 -> { val idx = p1 as Int; data[idx]; null }
        7 -> { val idx = p1 as Int; data[idx]; null }
        8 -> { val idx = p1 as Int; data[idx]; null }
        9 -> { val idx = p1 as Int; data[idx]; null }
        10 -> { val idx = p1 as Int; data[idx]; null }
        11 -> { val idx = p1 as Int; data[idx]; null }
        12 -> {
            val scope = p1 as E.h_2
            // Calls run in this order: K with the header slot, then L with data.size, the arity-11
            // ListItemLambda over the same list and the item content, then K with the footer slot.
            E.h_2.K(scope, ScreenSlotsB.header)
            scope.L(data.size, null, ListItemLambda(data, 11),
                composableLambdaInstance(-632812321, true, LazyItemContent(data, 4)))
            E.h_2.K(scope, ScreenSlotsB.footer)
            Unit
        }
        13 -> { val idx = p1 as Int; data[idx]; null }
        14 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.lazyListHeader.invoke(item) }
        15 -> { val idx = p1 as Int; data[idx]; null }
        16 -> { val idx = p1 as Int; data[idx]; null }
        17 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.sectionSubtitleLambda.invoke(item) }
        // Branches 18, 20, 22, 24, 26 and 28 discard the lambda's result and return a fixed string
        // instead.
        18 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.sectionBodyLambda.invoke(item); "simple" }
        19 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.sectionDividerLambda.invoke(item) }
        20 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.sectionEndLambda.invoke(item); "crypto" }
        21 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.iconCanvasLambda.invoke(item) }
        22 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.directionForwardLambda.invoke(item); "crypto" }
        23 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.directionBackwardLambda.invoke(item) }
        24 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.chipLabelLambda.invoke(item); "crypto" }
        25 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.rowLabelLambda.invoke(item) }
        26 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.rowPanelLambda.invoke(item); "simple" }
        27 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.itemTrailingLambda.invoke(item) }
        28 -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.cardLabelLambda.invoke(item); "simple" }
        else -> { val idx = p1 as Int; val item = data[idx]; SectionLambda.cardPanelLambda.invoke(item) }
    }
}
