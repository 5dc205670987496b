package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

/** Stands for LocalUriHandler as the lowered terms text reads it: the stand-in handler (q0.Z_2) over the screen's context. */
object CompositionLocals {
    val localActivityHost: ProvidableCompositionLocal<q0.Z_2> = compositionLocalWithComputedDefaultOf { q0.Z_2(LocalContext.currentValue) }
}
