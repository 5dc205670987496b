package measure

import androidx.compose.ui.Modifier

/** Stands for LayoutKt.modifierMaterializerOf (hands on to LayoutMaterializer). */
object Materializers {
    fun materializerOf(modifier: Modifier) = LayoutMaterializer.materializerOf(modifier)
}
