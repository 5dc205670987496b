package app.support

import androidx.compose.animation.fadeIn

/** The support list's item transition that LazyItemLambda's kind 25 reads for a row: the row fades in. */
object SupportTransitionSpecs {
    val FADE_IN_START: (Any?) -> Any? = { fadeIn() }
}
