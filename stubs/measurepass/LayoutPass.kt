package measurepass

// Stand for Compose's LayoutNode and its layout delegates as the copied placement pass (app.ui2.ActionLambda kind 25)
// reads them, under the compiled form's member names; the library keeps them internal (plain stand-ins).

/** LayoutNode: its children as a vector (q) and as a list (j), its layout delegate (A) and its modifier node chain (z). */
abstract class LayoutNode {
    abstract val A: NodeLayoutState
    abstract val z: NodeChain

    abstract fun q(): Children

    abstract fun j(): List<LayoutNode>

    /** MutableVector: its backing array and size. */
    class Children(val content: Array<Any?>, val size: Int)

    /** NodeChain: its inner coordinator (c). */
    class NodeChain(val c: InnerPlaceable)
}

/** LayoutNodeLayoutDelegate: the node, the count of children read during placement, the measure-pass delegate. */
abstract class NodeLayoutState {
    abstract val node: LayoutNode
    abstract val passDelegate: PassDelegate?
    var childrenAccessingCount = 0
}

/** MeasurePassDelegate: its place order in this and the last pass, how its parent measured it, its alignment lines. */
abstract class PassDelegate {
    abstract val layoutState: NodeLayoutState
    var previousPlaceOrder = 0
    var placeOrder = 0
    var measuredBy = 0
    val alignment = AlignmentUse()

    abstract fun coordinator(): InnerPlaceable

    abstract fun markNotPlaced()
}

/** The alignment lines' use by the parent, in this pass and the last. */
class AlignmentUse {
    var usedByParent = false
    var previousUsedByParent = false
}

/** NodeCoordinator: its lookahead delegate (K, I0()) and its measure result. */
abstract class InnerPlaceable {
    abstract val K: Lookahead?

    abstract fun I0(): Lookahead?

    abstract fun measureResult(): PlacedResult

    /** MeasureResult: placeChildren places the node's children. */
    interface PlacedResult {
        fun placeChildren()
    }
}

/** LookaheadDelegate: whether it is being placed for alignment lines. */
class Lookahead {
    var placingForAlignment = false
}
