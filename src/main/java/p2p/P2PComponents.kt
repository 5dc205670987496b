package p2p

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable
import app.ui.p2p.AccentColor
import app.ui.p2p.P2PSheetRow
import app.ui.p2p.P2PTextSecondary
import app.ui.p2p.PaymentConstants
import app.ui.p2p.fieldBackgroundColor

/** The sort options of the P2P filter sheet (the offer list's orders). */
typealias SortOrder = app.ui.p2p.OrderBookState

/** The P2P sheets' colours (packed as longs) and rows, with an explicit composer. */
object P2PComponents {
    val mutedColor: Long = P2PTextSecondary.value.toLong()
    val accentColor: Long = AccentColor.value.toLong()
    val surfaceColor: Long = fieldBackgroundColor.value.toLong()

    fun isChecked(state: MutableState<Boolean>): Boolean = state.value

    /** A sort option of the filter sheet, ticked while [selected]. */
    fun SortOptionRow(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { P2PSheetRow(label, selected, onClick) }

    /** The payment-method sheet's title: the [category] shown. */
    @Suppress("UNUSED_PARAMETER")
    fun CategoryHeader(category: Any?, onSelect: (String) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Text(category.toString(), Modifier.fillMaxWidth().padding(16.dp, 12.dp), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
}

/** The dot colour of a payment method (PaymentConstants), packed as a long. */
object MethodColors {
    fun colorFor(label: String): Long = PaymentConstants.colorForLabel(label).value.toLong()
}

/** Flips a Boolean state: the verified-only filter (18), the filter sheet's shown state on Apply (19). */
@Suppress("UNCHECKED_CAST")
class ToggleAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Boolean>).value = !state.value
    }
}

/** Hands the picked payment method in [selected] on to [onConfirm] ([kind] is the lowered lambda's case). */
@Suppress("UNCHECKED_CAST")
class ConfirmAction(private val kind: Int, private val onConfirm: (Any?) -> Unit, private val selected: MutableState<*>) : () -> Unit {
    override fun invoke() = onConfirm(selected.value)
}

/**
 * The filter sheet's Reset: the sort back to price, verified-only off, and the amount ([amount]) and payment method
 * ([method]) filters cleared.
 */
@Suppress("UNCHECKED_CAST")
class ResetFiltersAction(
    private val sort: MutableState<*>, private val verifiedOnly: MutableState<*>, private val amount: MutableState<*>,
    private val method: MutableState<*>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (sort as MutableState<SortOrder>).value = SortOrder.PRICE
        (verifiedOnly as MutableState<Boolean>).value = false
        (amount as MutableState<String>).value = ""
        (method as MutableState<String>).value = PaymentConstants.paymentMethodLabels.first()
    }
}

/** Writes the value it is called with into [state] ([kind] is the lowered lambda's case). */
class ValueUpdateAction(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
