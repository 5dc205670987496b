package app.ui.p2p

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvero.app.R
import com.fenvero.app.data.BitegitSession

/**
 * The ad wizard's payment sheet (state/lambda ScreenLambda kind 4): the methods it offers, as the wizard builds its
 * selection (PaymentConstants' tint, the user's name; one placeholder icon), and its cards' colour.
 */
object AdWizardDefaults {
    val payMethodOptions: List<AdPayMethodOption>
        get() = paymentMethods.mapIndexed { index, method ->
            AdPayMethodOption(PaymentConstants.colorForLabel(method.label).value.toLong(), method.label, index,
                R.drawable.ic_payment_method, BitegitSession.user?.username ?: "")
        }
    val cardColor = P2PCardBackground
}

/** The order page's action button label (ComposableLambdas.actionContent; nothing shows its text, so it is plain). */
val orderActionLabel: @Composable RowScope.() -> Unit = { Text("Confirm") }
