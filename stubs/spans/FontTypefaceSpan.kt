package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Stands for ui-text's internal TypefaceSpan (plain class): draws and measures its range with [typeface]. */
class FontTypefaceSpan(val typeface: Typeface, @Suppress("UNUSED_PARAMETER") defaults: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
