/*
 * Pairs a LabeledItem with a cancellable continuation as one value; two instances are equal only
 * when both the item and the continuation compare equal.
 */
package R

import kotlinx.coroutines.CancellableContinuation

class ScopedKey(val key: LabeledItem, val job: CancellableContinuation<*>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && ScopedKey::class.java == other.javaClass) {
            other as ScopedKey
            if (key != other.key) {
                return false
            }
            if (job != other.job) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        val result = key.hashCode() * 31
        // Example: key hash 2 and continuation hash 5 give 2*31 + 5 = 67.
        return job.hashCode() + result
    }
}
