package p0

/** Obfuscated p0.l0_2: androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction. */
typealias l0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
