package geometry

/** The compiled form's second name for an Offset: the same packed value as [Point]. */
typealias Offset = Point
