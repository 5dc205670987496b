package app.async

import androidx.compose.ui.text.style.ResolvedTextDirection
import app.anim.Vector2
import app.text.LayoutResult

// Plain stand-ins for foundation's text-selection internals that the copies in app.async use (the library keeps
// them internal).

/** UnspecifiedAnimationVector2D: the vector of an unspecified Offset. */
object VectorDefaults {
    val UNSPECIFIED = Vector2(Float.NaN, Float.NaN)
}

/** Selection.AnchorInfo: one end of a selection. */
data class AnchorInfo(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)

/** SelectableInfo: a selectable's text layout and cross status; anchorFor = anchorForOffset. */
class CacheHolder(val selectableId: Long, val layout: LayoutResult, private val crossStatus: Int) {
    fun status(): Int = crossStatus

    fun anchorFor(offset: Int): AnchorInfo = AnchorInfo(layout.result.getBidiRunDirection(offset), offset, selectableId)
}

/** TextSelectionColors: the handle colour and the selection background, as packed colours. */
class SelectionColorPair(val handleColor: Long, val backgroundColor: Long)

/** The default factory of LocalSelectionColors. */
object DefaultValueLambdas {
    val SELECTION_COLORS: () -> SelectionColorPair = { SelectionColors.DefaultSelectionColors }
}

/** OffsetProvider: the position of a selection handle, as a packed Offset. */
fun interface HandleOffsetProvider {
    fun provide(): Long
}

/** TextFieldSelectionManager as a selection handle reads it: the position of its start or end handle. */
fun interface HandleState {
    fun handlePosition(isStartHandle: Boolean): Long
}

/** The text input's default configuration, as the lazy state factory reads it (plain stand-in: none is set). */
object InputDefaults {
    val config: Any? = null
}
