package app.ui.screens2

import androidx.compose.ui.graphics.Color

/** Colours that the screens of this package read unqualified; members come in with their callers. */
object AppColors {
    /** The splash backdrop (SplashScreenKt), the app's dark background; the name is the compiled form's. */
    val a: Color = Color(0xFF0B0E11)
}
