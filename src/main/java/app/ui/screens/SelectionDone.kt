package app.ui.screens

/** The chart's pick state once the crosshair has a position (StateUpdateLambda 0 sets it beside the position). */
object SelectionDone
