package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

/**
 * Stands for foundation's internal TextDelegate (plain class, the members the copied measure policy calls): what is laid
 * out and how; [layoutIntrinsics] measures the text's paragraphs for a layout direction into [paragraphIntrinsics],
 * again only when the direction changed or the fonts went stale.
 */
class TextDelegate(
    val text: AnnotatedString,
    val style: TextStyle,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: TextOverflow,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
    val placeholders: List<AnnotatedString.Range<Placeholder>> = emptyList(),
) {
    var paragraphIntrinsics: MultiParagraphIntrinsics? = null
        private set
    private var intrinsicsDirection: LayoutDirection? = null

    fun layoutIntrinsics(layoutDirection: LayoutDirection) {
        val current = paragraphIntrinsics
        if (current == null || layoutDirection != intrinsicsDirection || current.hasStaleResolvedFonts) {
            intrinsicsDirection = layoutDirection
            paragraphIntrinsics = MultiParagraphIntrinsics(text, resolveDefaults(style, layoutDirection), placeholders, density, fontFamilyResolver)
        }
    }
}

/** Stands for foundation's internal ceilToIntPx: a size in pixels rounded up. */
internal fun ceilToIntPx(value: Float): Int = ceil(value).toInt()

/**
 * Stands for foundation's TextFieldDelegate.notifyFocusedRect as the measure policy calls it: it tells the field's text
 * input session where the cursor is. The copied fields open no input session, so there is none to tell.
 */
object TextLayoutNotifier {
    @Suppress("UNUSED_PARAMETER")
    fun notifyLayoutChanged(state: TextFieldState, value: app.ui.composables.SelectionState, offsetMapping: app.ui.composables.TextFieldUpdateCallback) {}
}
