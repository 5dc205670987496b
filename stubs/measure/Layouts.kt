package measure

import androidx.compose.ui.Modifier

/** Stands for LayoutKt.modifierMaterializerOf (see LayoutMaterializer): the modifier's content block. */
object Layouts {
    fun materializerOf(modifier: Modifier): Any = LayoutMaterializer.materializerOf(modifier)
}
