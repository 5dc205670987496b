/*
 * A pass-through composable that draws OrderBookPanel with the same four values.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

@Composable
private fun MetricContent(label: String, count: Int, ratio: Double, durationMillis: Long) {
    app.ui.screens2.OrderBookPanel(label, count, ratio, durationMillis)
}
