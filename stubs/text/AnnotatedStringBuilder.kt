package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Stands for AnnotatedString.Builder as the lowered terms text builds it: links are "URL" string annotations; build()
 * gives the stand-in AnnotatedString (x0.e_2) that the click handler reads, and [styled] the one to draw.
 */
class AnnotatedStringBuilder {
    private val builder = androidx.compose.ui.text.AnnotatedString.Builder()
    private val links = ArrayList<Pair<String, Int>>()
    private val ranges = ArrayList<x0.d_2>()

    fun append(text: String) = builder.append(text)
    fun pushLink(url: String) {
        links.add(url to builder.length)
        builder.pushStringAnnotation("URL", url)
    }
    fun pushStyle(style: SpanStyle): Int = builder.pushStyle(style)
    fun popTo(index: Int) = builder.pop(index)
    fun pop() {
        builder.pop()
        links.removeLastOrNull()?.let { (url, start) -> ranges.add(x0.d_2(url, start, builder.length, "URL")) }
    }
    fun build(): x0.e_2 = x0.e_2(builder.toAnnotatedString().text, ranges.toList()).also { styled[it] = builder.toAnnotatedString() }

    companion object {
        /** The drawn text of each built stand-in. */
        val styled = java.util.WeakHashMap<x0.e_2, androidx.compose.ui.text.AnnotatedString>()
    }
}

/** Stands for SpanStyle's constructor with its default mask: the colour is the one given. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SpanStyleBuilder(color: Color, fontSize: Long, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, letterSpacing: Long, f: Any?, g: Any?,
    h: Any?, background: Long, i: Any?, j: Any?, mask: Int): SpanStyle = SpanStyle(color = color)

/** Stands for TextStyle's constructor with its default mask: colour, font size and line height (sp, packed as longs). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun TextStyleValue(color: Color, fontSize: Long, a: Any?, b: Any?, letterSpacing: Long, c: Int, lineHeight: Long, mask: Int): TextStyle =
    TextStyle(color = color, fontSize = Float.fromBits(fontSize.toInt()).sp, lineHeight = Float.fromBits(lineHeight.toInt()).sp)
