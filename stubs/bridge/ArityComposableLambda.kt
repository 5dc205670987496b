package bridge

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.FunctionBase

/**
 * ComposableLambdaKt.composableLambdaInstance for lowered code that casts the result to the composable function type
 * that its block stands for (`as @Composable LazyItemScope.() -> Unit`): Kotlin checks a cast to a function type by
 * the function's arity, which the runtime's ComposableLambdaImpl doesn't report, so the result carries the block's.
 */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda {
    val target = composableClassBlock(block)
    val lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, target)
    if (block is ComposableLambda) return lambda
    val arity = (target as? FunctionBase<*>)?.arity ?: functionArities.indexOfFirst { it.isInstance(target) }
    return if (arity < 0) lambda else ArityComposableLambda(lambda, arity)
}

private val functionArities = listOf(
    Function0::class.java, Function1::class.java, Function2::class.java, Function3::class.java, Function4::class.java,
    Function5::class.java, Function6::class.java,
)

private class ArityComposableLambda(lambda: ComposableLambda, override val arity: Int) : ComposableLambda by lambda, FunctionBase<Any?>
