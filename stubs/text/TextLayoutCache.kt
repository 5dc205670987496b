package text

import android.graphics.Typeface
import androidx.compose.runtime.State

/**
 * Stands for ui-text's internal TypefaceDirtyTrackerLinkedList (plain class): a mutable typeface result, chained in
 * front of those resolved before it; stale once any of them has changed since it was read.
 */
class TextLayoutCache(private val resolveResult: State<Any>, private val next: TextLayoutCache?) {
    private val initial = resolveResult.value

    val typeface: Typeface get() = initial as Typeface

    fun isStaleResolvedFont(): Boolean = resolveResult.value !== initial || (next != null && next.isStaleResolvedFont())
}
