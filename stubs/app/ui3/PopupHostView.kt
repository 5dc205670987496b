package app.ui3

import android.content.Context
import android.widget.FrameLayout

/** Stands for Compose's internal PopupLayout, the view that hosts a Popup composable (plain stand-in): refresh() lays it out again. */
abstract class PopupHostView(context: Context) : FrameLayout(context) {
    abstract fun refresh()
}
