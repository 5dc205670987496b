package foundation

/** Stands for the magnifier's center provider, () -> Offset (the tree's Offset is geometry.Point). */
typealias MagnifierPosition = () -> Any?
