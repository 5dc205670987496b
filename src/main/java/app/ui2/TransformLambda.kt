package app.ui2

import android.support.v4.media.session.b_2

import lazycore.MeasureHost

// Layout lambda: pads the measured size, clamps it to the constraints and lays out without alignment lines.
class TransformLambda(val scope: MeasureHost, val size: Long, val offsetX: Int, val offsetY: Int, val kind: Int) : (Int, Int, (Any?) -> Any?) -> Any? {
    override fun invoke(width: Int, height: Int, placement: (Any?) -> Any?): Any? = when (kind) {
        // All kinds lay out alike: size grows by the offsets before the constraint in size
        // applies, e.g. width 100 with offsetX 16 is checked as 116.
        0 -> scope.measureScope.layout(b_2.j(width + offsetX, size), b_2.i(height + offsetY, size), emptyMap(), placement)
        1 -> scope.measureScope.layout(b_2.j(width + offsetX, size), b_2.i(height + offsetY, size), emptyMap(), placement)
        else -> scope.measureScope.layout(b_2.j(width + offsetX, size), b_2.i(height + offsetY, size), emptyMap(), placement)
    }
}
