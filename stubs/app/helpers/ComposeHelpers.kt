package app.helpers

/** Stands for the library calls of the copied key input: listOf(x), and KeyEvent.type of a platform event (KeyDown 2, KeyUp 1, else 0). */
object ComposeHelpers {
    fun <T> singletonList(item: T): List<T> = listOf(item)

    fun keyType(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
