/*
 * Runs one of two zero-argument actions on a stored Int. Kind 0 looks up the line that contains
 * that offset in a cached layout. Any other kind passes the Int to a callback and returns Unit.
 */
package app.async

import app.text.LayoutResult

class DispatchLambda(
    val value: Int,
    val kind: Int,
    val target: Any,
) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> ((target as CacheHolder).layout as LayoutResult).lineForOffset(value)
        else -> {
            (target as kotlin.jvm.functions.Function1<Int, Any?>).invoke(value)
            Unit
        }
    }
}
