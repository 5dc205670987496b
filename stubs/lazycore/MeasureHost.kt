package lazycore

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

/** Stands for a layout node's MeasureScope as its layout lambdas reach it: layout with the placement block given the PlacementScope. */
class MeasureHost(val scope: MeasureScope) {
    val measureScope: MeasureHost get() = this

    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: (Any?) -> Any?): MeasureResult =
        scope.layout(width, height, alignmentLines) { placement(this) }
}
