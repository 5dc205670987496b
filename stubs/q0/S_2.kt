package q0

import androidx.compose.ui.platform.LocalContext

/** Obfuscated q0.S_2: AndroidCompositionLocals (b = LocalContext). */
object S_2 {
    val b = LocalContext
}
