/*
 * Supplies identifiers. Kind 1 always returns a fixed tag string, while kind 0 and every other
 * kind return a fresh random UUID on each call.
 */
package app.ui3

import java.util.UUID

class IdSupplierLambda(
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any> {
    companion object {
        val RANDOM_ID = IdSupplierLambda(0)
        val DEFAULT_TAG = IdSupplierLambda(1)
        val RANDOM_ID_TWO = IdSupplierLambda(2)
    }

    override fun invoke(): Any =
        when (kind) {
            0 -> UUID.randomUUID()
            1 -> "DEFAULT_TEST_TAG"
            else -> UUID.randomUUID()
        }
}
