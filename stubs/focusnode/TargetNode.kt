package focusnode

/** Stands for a Compose-internal node that finds its target node (plain stand-in). */
interface TargetNode {
    fun findTarget(): Any?
}
