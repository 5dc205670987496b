/*
 * Picks the anchor for one end of a word range that is clamped to a threshold line. It finds the
 * word around startIndex and moves each end that is not on the threshold line to that line's start
 * or end. It then turns the end opposite targetIndex, or one chosen by direction, into an anchor
 * through the cache.
 */
package app.async

import app.text.LayoutResult
import app.ui.PickerSheetContent

class RangeIndexLambda(
    val cache: CacheHolder,
    val startIndex: Int,
    val targetIndex: Int,
    val state: PickerSheetContent,
    val thresholdProvider: Lazy<Number>,
) : () -> Any? {
    override fun invoke(): Any? {
        val threshold = (thresholdProvider.value as Number).toInt()
        // A status of 1 counts as increasing; any other status counts as not increasing.
        val isProgressionIncreasing = (state.holder as CacheHolder).status() == 1
        val cache = cache
        val cacheBuffer = cache.layout as LayoutResult
        // The upper 32 bits hold the range start, the lower 32 bits its end.
        val initialPair = cacheBuffer.wordBoundary(startIndex)
        val firstInitial = (initialPair shr 32).toInt()
        var firstLabel = cacheBuffer.lineForOffset(firstInitial)
        var leftIndex = firstInitial

        val numericLabels = cacheBuffer.paragraphs
        val filterableCount = numericLabels.lineCount
        if (firstLabel.toInt() != threshold) {
            leftIndex =
                if (threshold >= filterableCount) {
                    val lastLine = filterableCount - 1
                    cacheBuffer.lineStart(lastLine)
                } else {
                    cacheBuffer.lineStart(threshold)
                }
        }

        var secondLabel = cacheBuffer.lineForOffset(((initialPair and 0xffffffffL).toInt()))
        var rightIndex = ((initialPair and 0xffffffffL).toInt())
        // The end is clamped the same way, using lineEnd of the threshold line or of the last
        // line.
        if (secondLabel.toInt() != threshold) {
            rightIndex =
                if (threshold >= filterableCount) {
                    cacheBuffer.lineEnd(
                        filterableCount - 1,
                        isProgressionDecreasing = false,
                    )
                } else {
                    cacheBuffer.lineEnd(threshold, isProgressionDecreasing = false)
                }
        }

        // When one end already equals targetIndex, the other end is returned. For example, range
        // 5..9 with targetIndex 5 yields the anchor for 9.
        return when {
            leftIndex == targetIndex -> cache.anchorFor(rightIndex)
            rightIndex == targetIndex -> cache.anchorFor(leftIndex)
            else -> {
                cache.anchorFor(
                    if (state.inverted xor isProgressionIncreasing) {
                        if (startIndex > rightIndex) rightIndex else leftIndex
                    } else {
                        if (startIndex >= leftIndex) rightIndex else leftIndex
                    }
                )
            }
        }
    }
}
