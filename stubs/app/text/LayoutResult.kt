package app.text

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

/** Stands for Compose's TextLayoutResult (the members that the selection copies call, by readable names). */
class LayoutResult(val result: TextLayoutResult) {
    val paragraphs: MultiParagraph get() = result.multiParagraph

    fun lineForOffset(offset: Int): Int = result.getLineForOffset(offset)

    fun lineStart(line: Int): Int = result.getLineStart(line)

    fun lineEnd(line: Int, isProgressionDecreasing: Boolean): Int = result.getLineEnd(line, isProgressionDecreasing)

    /** The word around offset as a packed range: start in the high 32 bits, end in the low. */
    fun wordBoundary(offset: Int): Long = result.getWordBoundary(offset).let { (it.start.toLong() shl 32) or it.end.toLong() }
}
