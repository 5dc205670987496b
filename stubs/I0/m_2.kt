package I0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Obfuscated I0.m_2: Compose-internal TextForegroundStyle.Unspecified (a; plain stand-in: no brush, no alpha, no colour). */
object m_2 {
    val a: x0.j_2.Foreground = object : x0.j_2.Foreground {
        override fun c(): Brush? = null
        override fun a(): Float = Float.NaN
        override fun b(): Color = Color.Unspecified
    }
}
