/*
 * Sorts by whatever the selector returns; compareValues puts null keys before non-null ones.
 */
package app.ui.screens2

/** Compares by a selected key: ascending for kinds 0 and 1, descending otherwise. */
internal class KeyComparator(
    private val kind: Int,
    private val selector: Function1<Any?, Any?>,
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> compareValues(selector(a) as Comparable<*>?, selector(b) as Comparable<*>?)
        1 -> compareValues(selector(a) as Comparable<*>?, selector(b) as Comparable<*>?)
        // Swapped arguments reverse the order: keys 3 and 5 compare positive here, negative under
        // kinds 0 and 1.
        2 -> compareValues(selector(b) as Comparable<*>?, selector(a) as Comparable<*>?)
        else -> compareValues(selector(b) as Comparable<*>?, selector(a) as Comparable<*>?)
    }
}
