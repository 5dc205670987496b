package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Obfuscated R.s0_2: androidx.compose.material3.IconKt (a = Icon(ImageVector, ...) by its JVM signature, called with an
 * explicit composer; its mangled name "Icon-ww6aTOc" is reached through a MethodHandle).
 */
object s0_2 {
    private val icon = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.IconKt"), "Icon-ww6aTOc",
        MethodType.methodType(
            Void.TYPE, ImageVector::class.java, String::class.java, Modifier::class.java, java.lang.Long.TYPE,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    )

    @JvmStatic
    fun a(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        icon.invokeWithArguments(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
    }
}
