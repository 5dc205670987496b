package reveal

import coords.Coordinates
import geometry.Bounds

/**
 * Stands for foundation's internal bring-into-view responder node (plain stand-in): the bounds of a child's rect in
 * its coordinates, and the scrollable [viewport] that reveals it.
 */
abstract class RevealNode {
    abstract val viewport: Viewport

    /** The rect that [boundsProvider] gives, in the node's own coordinates; null when there is none. */
    abstract fun boundsOf(coordinates: Coordinates, boundsProvider: () -> Any?): Bounds?

    /** ContentInViewNode as the responder reads it: its size (packed) and the offset that brings a rect into view. */
    interface Viewport {
        val viewportSize: Long

        fun offsetToReveal(bounds: Bounds, size: Long): Long
    }

    companion object {
        fun boundsInView(node: RevealNode, coordinates: Coordinates, boundsProvider: () -> Any?): Bounds? =
            node.boundsOf(coordinates, boundsProvider)
    }
}
