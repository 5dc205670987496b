package app.ui.screens2

/** A callback of five arguments, as OrderSheetLambda hands one on to P2PAdsScreen. */
typealias FiveArgAction = (Any?, Any?, Any?, Any?, Any?) -> Unit
