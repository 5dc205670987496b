package app.ui.rows

/** A list's content type by index: every row of [rows] is of one type, so none is named ([kind] is the lowered case). */
class RowContentType(private val rows: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? { rows[index]; return null }
}
