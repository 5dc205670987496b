/*
 * Places one measured child in the placement scope passed to invoke, choosing the placement call
 * by kind; the kind-1 measure block in ComposeSwitchLambda creates it with kind 6, which takes the
 * default branch. Kind 2 computes the position itself; every other kind passes (0, 0) to one of
 * the scope's placement calls.
 */
package app.ui.composables

import androidx.compose.ui.unit.LayoutDirection

/**
 * Placement blocks merged into one class: [kind] picks how [placeable] is placed
 * in the placement scope passed to [invoke].
 */
class LayoutPlacementLambda(
    val placeable: n0.S_2,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                n0.Q_2.g(
                    p1 as n0.Q_2,
                    placeable,
                    0,
                    0
                )
                return Unit
            }
            1 -> {
                n0.Q_2.g(
                    p1 as n0.Q_2,
                    placeable,
                    0,
                    0
                )
                return Unit
            }
            2 -> {
                val placementScope = p1 as n0.Q_2
                // h packs the x offset in its upper 32 bits and the y offset in its lower 32 bits,
                // read back with shr 32 and the 0xFFFFFFFF mask.
                val h = J0.i_2.b
                // Mirror the offset horizontally when laying out right-to-left in a parent of known width.
                if (placementScope.a() !== LayoutDirection.Ltr && placementScope.b() != 0) {
                    // The mirrored x is b() minus placeable.d minus the x of h, and y is kept. For
                    // example, b() = 300, d = 100 and x = 10 give 190.
                    val b = l4.d_2.b(
                        placementScope.b() - placeable.d - (h shr 32).toInt(),
                        (h and 0xFFFFFFFFL).toInt()
                    )
                    val bVar = placeable
                    // In both branches, placeable.h is added to the offset component by component
                    // before k0 is called with 0f and null.
                    bVar.k0(
                        l4.d_2.b(
                            (bVar.h shr 32).toInt() + (b shr 32).toInt(),
                            (bVar.h and 0xFFFFFFFFL).toInt() + (b and 0xFFFFFFFFL).toInt()
                        ),
                        0.0f,
                        null
                    )
                } else {
                    val bVar2 = placeable
                    bVar2.k0(
                        l4.d_2.b(
                            (bVar2.h shr 32).toInt() + (h shr 32).toInt(),
                            (bVar2.h and 0xFFFFFFFFL).toInt() + (h and 0xFFFFFFFFL).toInt()
                        ),
                        0.0f,
                        null
                    )
                }
                return Unit
            }
            13 -> {
                n0.Q_2.h(
                    p1 as n0.Q_2,
                    placeable,
                    0,
                    0
                )
                return Unit
            }
            5, 7, 8, 10, 14, 15 -> {
                n0.Q_2.d(
                    p1 as n0.Q_2,
                    placeable,
                    0,
                    0
                )
                return Unit
            }
            else -> {
                n0.Q_2.g(
                    p1 as n0.Q_2,
                    placeable,
                    0,
                    0
                )
                return Unit
            }
        }
    }
}
