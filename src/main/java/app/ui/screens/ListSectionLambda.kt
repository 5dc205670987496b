/*
 * Each arity casts the argument to a scope and calls it once with data.size, a per-item lambda and
 * a composable content lambda built from the same data and itemContent. Branch 2 then adds a
 * footer slot. Branch 3 instead wraps both lambdas in an F.h_2 interval for the grid.
 */
package app.ui.screens

import androidx.compose.runtime.internal.composableLambdaInstance
import app.support.ListItemAccessor
import app.ui.screens2.LazyItemLambda
import app.ui.screens2.ScreenSlotsJ

class ListSectionLambda(
    private val data: List<Any?>,
    private val itemContent: (Any?) -> Unit,
    private val arity: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            // A scope of another type throws ClassCastException, and the same holds in every
            // branch.
            val scope = p1 as E.h_2
            scope.L(data.size, null, ListItemLambda(data, 0),
                composableLambdaInstance(-632812321, true, LazyItemContent(data, itemContent, 0)))
            Unit
        }
        1 -> {
            val scope = p1 as E.h_2
            scope.L(data.size, null, ListItemLambda(data, 16),
                composableLambdaInstance(-632812321, true, LazyItemContent(data, itemContent, 1)))
            Unit
        }
        2 -> {
            val scope = p1 as E.h_2
            scope.L(data.size, null, LazyItemLambda(data, 19),
                composableLambdaInstance(-632812321, true, LazyItemContent(data, itemContent, 14)))
            E.h_2.K(scope, ScreenSlotsJ.footer)
            Unit
        }
        3 -> {
            val grid = p1 as F.j_2
            val interval = F.h_2(F.i_2.e, LazyItemLambda(data, 29),
                composableLambdaInstance(699646206, true, LazyItemContent(data, itemContent, 16)))
            grid.s.b(data.size, interval)
            Unit
        }
        else -> {
            val scope = p1 as E.h_2
            // Arities other than 0 to 3, including negatives, land here.
            scope.L(data.size, null, ListItemAccessor(data, 11),
                composableLambdaInstance(-632812321, true, LazyItemContent(data, itemContent, 23)))
            Unit
        }
    }
}
