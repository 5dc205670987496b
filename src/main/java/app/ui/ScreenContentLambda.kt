/*
 * Draws the body of one lazy-list item for one of two kinds, keeping its inputs as untyped fields
 * that the chosen branch casts back. invoke runs the branch through invokeComposable with the
 * composer it was handed. Kind 1 reads and writes three shared states: the error text, the alert
 * list and the price text. Every other kind draws a title over a Canvas whose drawing is handed to
 * ChartDrawLambda kind 0. Callers must pass values of the types each branch casts to, or the cast
 * fails during composition.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.FundFlowData
import app.ui.p2p.PriceAlertEntry
import app.ui.screens2.ChartDrawLambda

/**
 * Item content of UiActionLambda's lists, selected by [kind]: 1 the price alerts' input (first = the error message,
 * second = the alerts, third = the price text), 6 the fund-flow chart (first = the series, second = its horizontal
 * offset in dp, third = its title).
 */
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Any kind other than 1 falls to the chart, not only 6. The incoming changed bits are not
        // passed on; 0 goes in their place.
        invokeComposable(composer, 0) { if (kind == 1) AlertInput() else FundFlowChart() }
    }

    /** A price above zero becomes a "Price below" alert at the top of the list; any other text shows an error. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun AlertInput() {
        // The runtime checks only the MutableState and SnapshotStateList classes; the element
        // types are taken on trust.
        val error = first as MutableState<String?>
        val alerts = second as SnapshotStateList<PriceAlertEntry>
        val price = third as MutableState<String>
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Every edit also clears the error, so a stale message disappears as soon as the user
            // types.
            OutlinedTextField(
                price.value,
                { price.value = it; error.value = null },
                Modifier.fillMaxWidth(),
                label = { Text("Price") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 13.sp) }
            // Traces: "12.5" parses to 12.5 and adds "Price below 12.50"; " 0 " gives 0.0 and
            // "abc" gives null, and both set the error.
            Button(onClick = {
                val value = price.value.trim().toDoubleOrNull()
                if (value == null || value <= 0.0) {
                    error.value = "Enter a valid price"
                } else {
                    // The new id is one above the current highest, or 1 for an empty list. For
                    // example, ids 3 and 7 give 8.
                    val id = (alerts.maxOfOrNull { it.id } ?: 0) + 1
                    alerts.add(0, PriceAlertEntry(id, condition = "Price below ${"%.2f".format(value)}"))
                    // The text is cleared only on success; rejected text stays in place so it can
                    // be corrected.
                    price.value = ""
                }
            }, Modifier.fillMaxWidth().padding(top = 8.dp)) { Text("Create alert") }
        }
    }

    @Composable
    private fun FundFlowChart() {
        val series = first as FundFlowData
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(third as String, color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp)
            Canvas(
                Modifier.fillMaxWidth().height(120.dp).offset(x = ((second as MutableState<*>).value as Number).toFloat().dp),
                onDraw = ChartDrawLambda(0, series),
            )
        }
    }
}
