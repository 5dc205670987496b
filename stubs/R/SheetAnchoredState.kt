package R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateOf

/** R.C1_2's c: the sheet's anchored-drag state (material3's AnchoredDraggableState): f = its current value, d() = its anchors. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetAnchoredState {
    @JvmField val f = mutableStateOf<Any?>(SheetValue.Hidden)
    private val anchors = SheetAnchors()

    fun d(): SheetAnchors = anchors
}

/** The sheet's anchors: a = each SheetValue that the sheet can rest at, with its offset. */
class SheetAnchors {
    @JvmField val a: MutableMap<Any?, Float> = LinkedHashMap()
}
