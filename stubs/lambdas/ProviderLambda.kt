package lambdas

import app.async.HandleOffsetProvider

/**
 * A provider lambda of the compiled form, its job chosen by kind. Kind 13 (the only one built) is the selection
 * handle's visibility: whether the handle's position is specified.
 */
class ProviderLambda(val source: Any?, val kind: Int) : () -> Any?, java.io.Serializable {
    override fun invoke(): Any? = when (kind) {
        13 -> (source as HandleOffsetProvider).provide() != geometry.Point.UNSPECIFIED
        else -> throw IllegalStateException("ProviderLambda kind $kind")
    }
}
