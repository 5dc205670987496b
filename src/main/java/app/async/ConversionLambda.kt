/*
 * Converts between packed offsets and Vector2 pairs, with kind choosing the direction. The
 * companion's three shared instances cover unpacking, packing, and a no-op that returns Unit.
 */
package app.async

import app.anim.Vector2
import app.geometry.PackedOffset
import app.util.UiHelpers

class ConversionLambda(
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    companion object {
        val UNPACK_RANGE = ConversionLambda(0)
        val PACK_RANGE = ConversionLambda(1)
        val NO_OP = ConversionLambda(2)
    }

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val packed = (p1 as PackedOffset).packed
                // An unspecified packed value maps to VectorDefaults.UNSPECIFIED instead of being
                // split into x and y.
                if (UiHelpers.isSpecified(packed)) Vector2(PackedOffset.x(packed), PackedOffset.y(packed)) else VectorDefaults.UNSPECIFIED
            }
            1 -> {
                val pair = p1 as Vector2
                // Packs the pair's x and y into one value and wraps it in a PackedOffset.
                PackedOffset(UiHelpers.packOffset(pair.x, pair.y))
            }
            else -> Unit
        }
    }
}
