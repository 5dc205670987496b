package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.internal.FunctionBase

/**
 * The block of a composable lambda that is a class with a composable invoke of one parameter (`class X :
 * @Composable (LazyItemScope) -> Unit`, or an interface's `@Composable operator fun invoke(item)`): the Compose compiler
 * gives such a class invoke(item, Composer, int) but no Function3.invoke(Object, Object, Object), which
 * ComposableLambdaImpl calls; the block then hands that call on to the class's own. Any other block is returned as it is.
 */
internal fun composableClassBlock(block: Any): Any {
    if (block is FunctionBase<*> || block is ComposableLambda) return block
    if (block is Function3<*, *, *, *> &&
        !Modifier.isAbstract(block.javaClass.getMethod("invoke", Any::class.java, Any::class.java, Any::class.java).modifiers)
    ) return block
    val own = block.javaClass.methods.firstOrNull {
        it.name == "invoke" && it.parameterCount == 3 && it.parameterTypes[1] == Composer::class.java &&
            it.parameterTypes[2] == Int::class.javaPrimitiveType && !Modifier.isAbstract(it.modifiers)
    } ?: return block
    return ComposableClassBlock(block, own)
}

private class ComposableClassBlock(private val block: Any, private val own: Method) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = own.invoke(block, p1, p2, p3)
}
