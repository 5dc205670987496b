package k0

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Obfuscated k0.E_2: a graphicsLayer block that sets the layer's alpha from an animated state ({ alpha = value }). */
class E_2(private val value: Any?, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = ((value as State<*>).value as Number).toFloat()
    }
}
