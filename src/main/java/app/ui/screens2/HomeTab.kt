package app.ui.screens2

import androidx.compose.runtime.Composable

/**
 * The Home tab as AppTabContent calls it: each callback goes to the [HomeScreen] parameter whose job it does. The
 * Rewards and Referral tiles open their quick screens through [onP2pAction] with their label; the grid's P2P tile
 * opens the P2P route ([onP2p]) and its Sell tile the sell page ([onSearchTap]); every other grid label goes to
 * [onP2pAction].
 */
@Composable
fun homeScreen(
    onP2p: () -> Unit,
    onAccount: () -> Unit,
    onAddFunds: () -> Unit,
    onTab: (String) -> Unit,
    onP2pAction: (String) -> Unit,
    onSearchTap: () -> Unit,
    onMenuTap: () -> Unit,
    onEyeTap: () -> Unit,
    onCoinsTap: () -> Unit,
) {
    HomeScreen(
        onRewardsClick = { onP2pAction("Rewards") },
        onAccountClick = onAccount,
        onAddFunds = onAddFunds,
        onCoinClick = onTab,
        onQuickAction = { label ->
            when (label) {
                "P2P" -> onP2p()
                "Sell" -> onSearchTap()
                else -> onP2pAction(label)
            }
        },
        onReferralClick = { onP2pAction("Referral") },
        onSupportClick = onMenuTap,
        onSearchClick = onEyeTap,
        onViewMore = onCoinsTap,
    )
}
