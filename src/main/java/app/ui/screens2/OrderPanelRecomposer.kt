/*
 * Holds the nine arguments for IdDocumentStep and replays them as a composable lambda, so the step
 * fits where a @Composable () -> Unit is expected.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

private class OrderPanelRecomposer(
    private val left: DocPhoto,
    private val right: DocPhoto,
    private val mode: DocMode,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onSubmit: () -> kotlin.Unit,
    private val onCancel: () -> kotlin.Unit,
    private val onChange: (String?) -> kotlin.Unit,
    private val onReset: () -> kotlin.Unit
) : @Composable () -> kotlin.Unit {
    @Composable
    override fun invoke() {
        // Arguments pass through unchanged, in declaration order.
        IdDocumentStep(left, right, mode, enabled, loading, onSubmit, onCancel, onChange, onReset)
    }
}
