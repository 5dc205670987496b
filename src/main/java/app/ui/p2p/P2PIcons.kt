/*
 * Exposes one shared vector icon for the P2P pages, taken from Material's filled icon set.
 */
package app.ui.p2p

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the P2P pages. */
object P2PIcons {
    val paymentMethod: ImageVector = Icons.Filled.AccountBalanceWallet
}
