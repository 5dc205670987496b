package selection

import androidx.compose.runtime.State
import geometry.Point
import textfield.DragHandle

/** Stands for Compose's internal TextFieldSelectionManager as the magnifier reads it (plain stand-in). */
abstract class FieldSelectionManager {
    abstract val state: FieldState?
    abstract val draggingHandle: State<DragHandle?>
    abstract val offsetMapping: OffsetMapping

    abstract fun dragPosition(): Point?

    /** The field's value: its selection as a packed TextRange. */
    abstract fun value(): Value

    class Value(val selection: Long)

    interface OffsetMapping {
        fun toTransformed(offset: Int): Int
    }

    /** The field's state: the laid-out text and the current layout. */
    interface FieldState {
        val layoutHolder: LayoutHolder?

        fun layoutResult(): Layout?
    }

    class LayoutHolder(val text: androidx.compose.ui.text.AnnotatedString)

    /** TextLayoutResultProxy: toLocal maps a packed window offset into the layout. */
    interface Layout {
        val paragraphs: Paragraphs

        fun toLocal(offset: Long): Long
    }

    /** MultiParagraph's line metrics. */
    interface Paragraphs {
        fun lineAt(offset: Int): Int
        fun lineLeft(line: Int): Float
        fun lineRight(line: Int): Float
        fun lineTop(line: Int): Float
        fun lineBottom(line: Int): Float
    }
}
