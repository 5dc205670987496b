package x0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * Obfuscated x0.j_2: Compose-internal MultiParagraph painting (b = paint with a brush and alpha, a = paint with a
 * colour), with plain stand-ins for the text layout objects that the painting reads.
 */
object j_2 {
    /** TextLayoutResultProxy: a = the layout result. */
    class Proxy(@JvmField val a: Result)

    /** TextLayoutResult: a = layout input, b = paragraphs, c = size packed as width (high 32 bits) and height. */
    class Result(@JvmField val a: Input, @JvmField val b: Paragraphs, @JvmField val c: Long)

    /** TextLayoutInput: f = overflow, b = style. */
    class Input(@JvmField val f: Int, @JvmField val b: Style)

    /** TextStyle: a = span style. */
    class Style(@JvmField val a: Span)

    /** SpanStyle: a = foreground, m = decoration, n = shadow, p = draw style. */
    class Span(
        @JvmField val a: Foreground,
        @JvmField val m: TextDecoration?,
        @JvmField val n: Shadow?,
        @JvmField val p: DrawStyle?,
    )

    /** TextForegroundStyle: c = brush or null, a = alpha, b = colour. */
    interface Foreground {
        fun c(): Brush?
        fun a(): Float
        fun b(): Color
    }

    /** MultiParagraph's intrinsics: f = its annotated text. */
    class Intrinsics(@JvmField val f: Any?)

    /** MultiParagraph: a = intrinsics, h = paragraph infos, d = width, e = height, c = didExceedMaxLines. */
    abstract class Paragraphs(
        @JvmField val a: Intrinsics,
        @JvmField val h: List<P.d_2.Info>,
        @JvmField val d: Float,
        @JvmField val e: Float,
        @JvmField val c: Boolean,
    ) {
        abstract fun paint(
            canvas: a0.q_2,
            brush: Brush?,
            alpha: Float,
            color: Color,
            shadow: Shadow,
            decoration: TextDecoration,
            drawStyle: DrawStyle,
        )
    }

    @JvmStatic
    fun b(
        paragraphs: Paragraphs,
        canvas: a0.q_2,
        brush: Brush,
        alpha: Float,
        shadow: Shadow,
        decoration: TextDecoration,
        drawStyle: DrawStyle,
    ) = paragraphs.paint(canvas, brush, alpha, Color.Unspecified, shadow, decoration, drawStyle)

    @JvmStatic
    fun a(
        paragraphs: Paragraphs,
        canvas: a0.q_2,
        color: Color,
        shadow: Shadow,
        decoration: TextDecoration,
        drawStyle: DrawStyle,
    ) = paragraphs.paint(canvas, null, 1f, color, shadow, decoration, drawStyle)
}
