package app.text

/** A text field's tap handler: takes the tap position (a geometry.Point). */
typealias TextSelectionLambda = (Any?) -> Any?
