package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/** Stands for the file facade androidx.compose.material3.IconKt: Icon(ImageVector) by its JVM name "Icon-ww6aTOc". */
object IconKt {
    private val icon = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.IconKt"), "Icon-ww6aTOc",
        MethodType.methodType(
            Void.TYPE, ImageVector::class.java, String::class.java, Modifier::class.java, java.lang.Long.TYPE,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    )

    /**
     * Unlike the library's static Icon, this object member is reached from Java through INSTANCE.
     */
    fun Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        icon.invokeWithArguments(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
    }
}
