package R

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.RecomposeScope

/**
 * Obfuscated R.n0_2: material3's FadeInFadeOutState (private there), plain: the snackbar shown now, the keys still
 * fading, and the scope to recompose when one has gone.
 */
class n0_2 {
    var current: Any? = Any()
    val items: MutableList<SnackbarData?> = mutableListOf()
    var scope: RecomposeScope? = null
}
