package app.ui.buysell

import androidx.compose.animation.SizeTransform

/**
 * The size transform of the main content's route change, SizeTransform(clip = false): the content is not clipped
 * while it slides. `mask` is the compiled default-argument mask of that call (2: the size animation keeps its
 * default spec).
 */
@Suppress("UNUSED_PARAMETER")
fun formSizeMode(mask: Int): SizeTransform = SizeTransform(clip = false)
