package app.observers

import androidx.compose.ui.geometry.Offset

/** Stands for foundation's MouseSelectionObserver (internal): onStart/onDrag return whether they took the event. */
interface GestureObserver {
    fun onStart(downPosition: Offset, clicks: Int): Boolean

    fun onDrag(dragPosition: Offset, clicks: Int): Boolean

    fun onDragDone()
}
