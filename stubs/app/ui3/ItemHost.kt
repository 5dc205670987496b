package app.ui3

import androidx.compose.ui.geometry.Offset

/** Stands for foundation's TextDragObserver (internal): the touch selection's press, long press and drag. */
interface ItemHost {
    fun onDown(point: Offset)

    fun onUp()

    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}
