/*
 * Binds one tile to an action, yielding a callable that takes no arguments.
 */
package app.support

internal class ActionInvoker(
    private val action: (SupportSelfServiceTile) -> Unit,
    private val binding: SupportSelfServiceTile,
) : () -> Unit {
    override fun invoke() {
        action(binding)
    }
}
