package app.ui.buysell

/** Stands for KeyEventType's equality (equals-impl0), as the copied key input calls it. */
object FormKt {
    fun sameType(a: Int, b: Int): Boolean = a == b
}
