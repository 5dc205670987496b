/*
 * Cycles a column's sort: a new column starts descending, then goes ascending, then returns to
 * unsorted (col -1, NONE).
 */
package app.ui.screens2

data class SortState(
    val col: Int = -1,
    val dir: SortOrder = SortOrder.NONE
) {
    fun toggle(col: Int) = when {
        this.col != col -> SortState(col, SortOrder.DESC)
        dir == SortOrder.DESC -> SortState(col, SortOrder.ASC)
        dir == SortOrder.ASC -> SortState()
        else -> SortState(col, SortOrder.DESC)
    }
}
