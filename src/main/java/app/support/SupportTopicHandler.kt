/*
 * One callable whose behaviour depends on kind and which shares a mutable holder with its creator.
 * Kinds 0 and 1 read the holder lazily as a String callback and throw
 * UninitializedPropertyAccessException while it is null. The other kinds write matching nodes into
 * the holder, so after a traversal it carries the chosen node.
 */
package app.support

import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

// Kinds 0 and 1 forward a picked topic; kinds 2 to 4 are node traversal callbacks.
internal class SupportTopicHandler(
    private val kind: Int,
    private val holder: Ref.ObjectRef<Any?>
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val topic = input as String
            @Suppress("UNCHECKED_CAST")
            val onTopicChip = (holder.element
                ?: throw UninitializedPropertyAccessException("lateinit property onTopicChip has not been initialized")) as (String) -> Unit
            onTopicChip(topic)
            Unit
        }

        // Kind 1 behaves exactly like kind 0.
        1 -> {
            val action = input as String
            @Suppress("UNCHECKED_CAST")
            val onTopicChip = (holder.element
                ?: throw UninitializedPropertyAccessException("lateinit property onTopicChip has not been initialized")) as (String) -> Unit
            onTopicChip(action)
            Unit
        }

        // The first node with r set fills an empty holder. Later, only nodes with both q and r
        // replace it, and every node returns true.
        2 -> {
            val node = input as k0.m_2
            var current = holder.element
            if (current == null && node.r) {
                current = node
                holder.element = current
            } else if (current != null && node.q && node.r) {
                current = node
                holder.element = current
            }
            true
        }

        // Nodes without r continue traversal. Any node with r is stored, and if q is also set its
        // descendants are skipped, so the last qualifying node reached wins.
        3 -> {
            val node = input as k0.m_2
            if (!node.r) {
                TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            } else {
                holder.element = node
                if (node.q) {
                    TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }
        }

        else -> {
            // Any kind above 3 stores a node only when q and r are both set.
            val node = input as k0.m_2
            if (node.q && node.r) {
                holder.element = node
            }
            true
        }
    }
}
