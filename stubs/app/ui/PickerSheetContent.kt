package app.ui

/** Stands for foundation's SelectionLayout (internal) as a selection boundary reads it: holder = its current selectable info, inverted = whether the start handle moves. */
class PickerSheetContent(val holder: Any?, val inverted: Boolean)
