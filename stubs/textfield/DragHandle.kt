package textfield

/** Stands for androidx.compose.foundation.text.Handle. */
enum class DragHandle { Cursor, SelectionStart, SelectionEnd }
