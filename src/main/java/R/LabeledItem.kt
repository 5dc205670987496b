/*
 * Value class for a labeled entry: equality and hashing both use label, description, index and
 * selected.
 */
package R

import shared.IntHashing
import util.HashMix

class LabeledItem(
    val label: String,
    val description: String?,
    val index: Int,
    val selected: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only an object of exactly this class can be equal; fields are then compared one by one,
        // and two null descriptions count as equal.
        if (other != null && LabeledItem::class.java == other.javaClass) {
            other as LabeledItem
            if (label != other.label) {
                return false
            }
            if (description != other.description) {
                return false
            }
            if (selected != other.selected) {
                return false
            }
            return index == other.index
        }
        return false
    }

    override fun hashCode(): Int {
        val result = label.hashCode() * 31
        // A null description hashes as 0; HashMix folds in selected, and the separately hashed
        // index is added last.
        val mixed = HashMix.withBoolean((result + (description?.hashCode() ?: 0)) * 31, 31, selected)
        return IntHashing.hashOf(index) + mixed
    }
}
