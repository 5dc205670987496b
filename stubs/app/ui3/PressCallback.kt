package app.ui3

/** Stands for the callback of foundation's updateSelectionTouchMode: told whether the pointer is a touch. */
typealias PressCallback = (Boolean) -> Unit
