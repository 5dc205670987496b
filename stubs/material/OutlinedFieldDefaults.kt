package material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Stands for material3's OutlinedTextFieldDefaults: containerBox = its ContainerBox composable (Dp thicknesses as
 * floats), called with an explicit composer through its mangled JVM name.
 */
class OutlinedFieldDefaults private constructor() {
    fun containerBox(
        enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape,
        focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        containerBoxHandle.invokeWithArguments(
            OutlinedTextFieldDefaults, enabled, isError, interactionSource, colors, shape, focusedBorderThickness,
            unfocusedBorderThickness, composer, changed, defaults,
        )
    }

    companion object {
        val INSTANCE = OutlinedFieldDefaults()

        /**
         * Resolved when the class is initialized; a library without a public method of this exact
         * name and type makes that initialization fail instead of compilation.
         */
        private val containerBoxHandle = MethodHandles.publicLookup().findVirtual(
            OutlinedTextFieldDefaults::class.java,
            "ContainerBox-nbWgWpA",
            MethodType.methodType(
                Void.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, InteractionSource::class.java,
                TextFieldColors::class.java, Shape::class.java, java.lang.Float.TYPE, java.lang.Float.TYPE,
                Composer::class.java, Integer.TYPE, Integer.TYPE,
            ),
        )
    }
}
