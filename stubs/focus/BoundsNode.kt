package focus

/** Stands for a Compose modifier node that knows its layout coordinates (plain stand-in; null before layout). */
interface BoundsNode {
    fun coordinates(): Coordinates?

    /** LayoutCoordinates: size() is the IntSize packed as width (high 32 bits) and height. */
    interface Coordinates {
        fun size(): Long
    }
}
