package text

import androidx.compose.runtime.State

/** Stands for ui-text's internal TypefaceResult.Immutable (plain class): a typeface that is final once resolved. */
class ImmutableTypeface(override val value: Any) : State<Any>
