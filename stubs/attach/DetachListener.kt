package attach

/** The compiled form's name for android.view.View.OnAttachStateChangeListener. */
typealias DetachListener = android.view.View.OnAttachStateChangeListener
