package app.support

import app.wallet.KeyAndDigitLambda

internal class ListItemAccessor(
    private val items: List<Any?>,
    private val variant: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup runs for every variant, so an out-of-range index throws even when null would
        // be returned.
        val item = items[index]
        // Variant 9 maps the item to its key; every other variant yields no value.
        return if (variant == 9) KeyAndDigitLambda.keyFormatter(item) else null
    }
}
