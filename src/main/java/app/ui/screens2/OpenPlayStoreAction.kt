/*
 * Keeps a Context and calls openPlayStore on it when invoked.
 */
package app.ui.screens2

/** Bound reference to [openPlayStore]. */
internal class OpenPlayStoreAction(
    val context: android.content.Context,
) : () -> Unit {
    override fun invoke() {
        context.openPlayStore()
    }
}
