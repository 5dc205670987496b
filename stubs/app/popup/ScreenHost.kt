package app.popup

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties

/** Stands for androidx.compose.ui.window.PopupProperties. */
typealias ScreenState = PopupProperties

/**
 * Stands for compose-ui's internal PopupLayout (plain view): the window it is added to ([windowManager], [layoutParams])
 * and updateParameters, which takes the popup's dismiss callback, properties, test tag and layout direction.
 */
class ScreenHost(context: Context) : FrameLayout(context) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    var onDismissRequest: (() -> Unit)? = null
    var properties = PopupProperties()
    var testTag = ""
    var direction = LayoutDirection.Ltr

    init {
        layoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
    }

    fun updateParameters(onDismissRequest: () -> Unit, properties: PopupProperties, testTag: String, direction: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        this.direction = direction
    }
}
