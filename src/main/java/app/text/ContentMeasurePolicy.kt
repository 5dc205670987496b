/*
 * Measures a text field's content as one node and reports its size and baselines, building a
 * TextLayoutResult from the text delegate in TextFieldState. measure first tries to reuse the
 * paragraphs of the previous layout, which it reads without snapshot observation. It builds a new
 * MultiParagraph only when the text, style, fonts, density, direction or relevant constraints
 * differ. A changed result is written back to the state, passed to the layout callback and
 * announced through TextLayoutNotifier. Both measure and maxIntrinsicWidth must call
 * layoutIntrinsics before they read paragraphIntrinsics.
 */
package app.text

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import app.ui.composables.SelectionState
import app.ui.composables.TextFieldUpdateCallback
import kotlin.math.roundToInt

/**
 * The maxLines given here only decides whether the first-line height is published; the line limit
 * for the layout itself comes from the text delegate.
 */
internal class ContentMeasurePolicy(
    private val stateHolder: TextFieldState,
    private val layoutCallback: (TextLayoutResult) -> Unit,
    private val textStyleHolder: SelectionState,
    private val inputTransform: TextFieldUpdateCallback,
    private val densityHolder: Density,
    private val maxLines: Int
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val state = stateHolder
        // Read the previous layout without subscribing to its changes
        val currentLayout: TextLayoutResult? =
            Snapshot.withoutReadObservation { state.layoutResult?.value }
        val delegate = state.textDelegate
        val layoutDirection = this.layoutDirection
        val overflow = delegate.overflow
        val softWrap = delegate.softWrap
        val textMaxLines = delegate.maxLines
        val ellipsis = overflow == TextOverflow.Ellipsis

        // Reuse needs every layout-affecting input to match and an equal minWidth. Max width and
        // height are compared only when the text can wrap or ellipsize, so a field that does
        // neither keeps its paragraphs when only its max bounds change.
        val textLayout: TextLayoutResult = currentLayout?.let { previous ->
            val input = previous.layoutInput
            val multiParagraph = previous.multiParagraph
            if (!multiParagraph.intrinsics.hasStaleResolvedFonts &&
                input.text == delegate.text &&
                input.style.hasSameLayoutAffectingAttributes(delegate.style) &&
                input.placeholders == delegate.placeholders &&
                input.maxLines == textMaxLines &&
                input.softWrap == softWrap &&
                input.overflow == overflow &&
                input.density == delegate.density &&
                input.layoutDirection == layoutDirection &&
                input.fontFamilyResolver == delegate.fontFamilyResolver &&
                constraints.minWidth == input.constraints.minWidth &&
                (!softWrap && !ellipsis ||
                    constraints.maxWidth == input.constraints.maxWidth &&
                    constraints.maxHeight == input.constraints.maxHeight)
            ) {
                // The previous paragraphs can be reused; only the input and size are refreshed
                TextLayoutResult(
                    TextLayoutInput(
                        input.text,
                        delegate.style,
                        input.placeholders,
                        input.maxLines,
                        input.softWrap,
                        input.overflow,
                        input.density,
                        input.layoutDirection,
                        input.fontFamilyResolver,
                        constraints
                    ),
                    multiParagraph,
                    constraints.constrain(
                        IntSize(ceilToIntPx(multiParagraph.width), ceilToIntPx(multiParagraph.height))
                    )
                )
            } else {
                // Returning null falls through to the elvis branch below, which lays the text out
                // again.
                null
            }
        } ?: run {
            // Fills delegate.paragraphIntrinsics; the reads below throw if this step is skipped.
            delegate.layoutIntrinsics(layoutDirection)
            val minWidth = constraints.minWidth
            // Width is capped by the constraints only when the text can wrap or ellipsize and the
            // bound is finite; otherwise the paragraph may grow as wide as its content.
            var maxWidth = if ((softWrap || ellipsis) && constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                Int.MAX_VALUE
            }
            // An ellipsized field without soft wrap is laid out as a single line, whatever the
            // delegate's maxLines.
            val finalMaxLines = if (!softWrap && ellipsis) 1 else textMaxLines
            // When min and max width differ, the width shrinks to the content's max intrinsic
            // width, kept within the bounds. With minWidth 0, maxWidth 300 and an intrinsic width
            // of 121 from ceilToIntPx, the paragraph gets 121; with 500 it gets 300. Equal bounds
            // such as 200 and 200 keep 200.
            if (minWidth != maxWidth) {
                val intrinsics = delegate.paragraphIntrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                maxWidth = ceilToIntPx(intrinsics.maxIntrinsicWidth).coerceIn(minWidth, maxWidth)
            }
            val intrinsics = delegate.paragraphIntrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            val multiParagraph = MultiParagraph(
                intrinsics,
                Constraints(maxWidth = maxWidth, maxHeight = constraints.maxHeight),
                finalMaxLines,
                ellipsis
            )
            // The reported size is the paragraph size clamped into the incoming constraints, so it
            // can differ from the maxWidth computed above.
            val size = constraints.constrain(
                IntSize(ceilToIntPx(multiParagraph.width), ceilToIntPx(multiParagraph.height))
            )
            TextLayoutResult(
                TextLayoutInput(
                    delegate.text,
                    delegate.style,
                    delegate.placeholders,
                    delegate.maxLines,
                    delegate.softWrap,
                    delegate.overflow,
                    delegate.density,
                    layoutDirection,
                    delegate.fontFamilyResolver,
                    constraints
                ),
                multiParagraph,
                size
            )
        }

        val width = textLayout.size.width
        val height = textLayout.size.height
        // TextLayoutResult equality compares input, paragraphs and size, so a reused layout that
        // has not changed skips the write-back and notifications. A new result clears the stale
        // flag before the callback and the notifier run.
        if (currentLayout != textLayout) {
            state.layoutResultState.value = LayoutResultHolder(textLayout)
            state.isLayoutResultStale = false
            layoutCallback(textLayout)
            TextLayoutNotifier.notifyLayoutChanged(state, textStyleHolder, inputTransform)
        }
        // Single-line fields remember the height of their first line
        val lineHeight = if (maxLines == 1) ceilToIntPx(textLayout.getLineBottom(0)) else 0
        // Written on every pass, so a multi-line field publishes 0 dp.
        state.singleLineHeightState.value = with(densityHolder) { lineHeight.toDp() }
        // No children are placed; the parent receives only the text size and the rounded first and
        // last baselines.
        return layout(
            width,
            height,
            mapOf(
                FirstBaseline to textLayout.firstBaseline.roundToInt(),
                LastBaseline to textLayout.lastBaseline.roundToInt()
            )
        ) {}
    }

    /**
     * Ignores the given height and measurables: the result is the width of the whole text laid out
     * without wrapping, taken from the delegate's intrinsics.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val state = stateHolder
        state.textDelegate.layoutIntrinsics(layoutDirection)
        val intrinsics = state.textDelegate.paragraphIntrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return ceilToIntPx(intrinsics.maxIntrinsicWidth)
    }
}
