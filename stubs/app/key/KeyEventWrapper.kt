package app.key

/** Stands for androidx.compose.ui.input.key.KeyEvent as the copied key input reads it: the platform event. */
class KeyEventWrapper(val nativeEvent: android.view.KeyEvent)
