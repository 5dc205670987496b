package app.wallet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// Colours and weights of the wallet screens under the names the withdraw and deposit pieces read (only those read).

/** The deposit card's muted labels and the highlighted ends of an address. */
object WalletColors {
    val muted: Color = OnSurfaceVariant
    val highlight: Color = Accent
}

/** The weight of small action labels such as MAX. */
object TextStyles {
    val labelWeight: FontWeight = FontWeight.SemiBold
}

/** Secondary text, such as the line under the verification title. */
object ColorPalette {
    val secondary: Color = OnSurfaceVariant
}

/** A successful withdrawal's badge and label. */
val SuccessColor: Color = WalletGreen

/** The tint of the withdraw form's small icons. */
object WalletIcons {
    val tint: Color = OnSurfaceVariant
}
