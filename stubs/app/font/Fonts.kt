package app.font

import androidx.compose.runtime.State

/** Stands for androidx.compose.ui.text.font.FontFamily. */
typealias FontFamily = androidx.compose.ui.text.font.FontFamily

/** Stands for androidx.compose.ui.text.font.FontWeight. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight

/** Stands for androidx.compose.ui.text.font.FontStyle. */
typealias FontStyle = androidx.compose.ui.text.font.FontStyle

/** Stands for a boxed androidx.compose.ui.text.font.FontSynthesis (its value is internal to the library): value = its flags. */
class FontSynthesis(val value: Int)

/** Stands for Compose's TypefaceResult.Immutable (internal): a resolved typeface that won't change. */
class ImmutableTypefaceResult(override val value: Any) : State<Any>

/**
 * Stands for Compose's FontFamily.Resolver, with style and synthesis by their int values: resolve gives an
 * ImmutableTypefaceResult when the library's result is immutable, else the library's State.
 */
class FontFamilyResolver(val resolver: androidx.compose.ui.text.font.FontFamily.Resolver) {
    fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight?, fontStyle: Int, fontSynthesis: Int): State<Any> {
        val synthesis = with(androidx.compose.ui.text.font.FontSynthesis) {
            when (fontSynthesis) { 0 -> None; 1 -> Weight; 2 -> Style; else -> All }
        }
        val state = resolver.resolve(fontFamily, fontWeight ?: FontWeight.Normal, FontStyle(fontStyle), synthesis)
        return if (state.javaClass.name.endsWith("TypefaceResult\$Immutable")) ImmutableTypefaceResult(state.value) else state
    }
}

/** Stands for Compose's TypefaceDirtyTracker (internal): the typeface first resolved, linked to the trackers before it. */
class TypefaceDirtyTracker(val result: State<Any>, val next: Any?) {
    private val initial = result.value
    val typeface: Any get() = initial
    val isStaleResolvedFont: Boolean get() = result.value !== initial
}
