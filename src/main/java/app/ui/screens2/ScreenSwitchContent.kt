/*
 * Restart lambda shared by many screens: it stores one content callback, the changed flags and a
 * kind selector, and on each invoke calls the screen that kind picks, passing the callback and
 * composer through. No state outlives the object, and each invoke makes exactly one screen call.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.buysell.ChipGroup
import app.ui.buysell.ComposeScreens
import app.ui.buysell.WalletUi
import app.support.SupportSelfServiceScreens
import app.support.SupportChatScreen
import app.wallet.ConvertScreen

// Re-runs the screen picked by kind, with the stored changed flags and the force bit set.
class ScreenSwitchContent(val content: () -> Unit, val changedFlags: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The changedFlags argument is ignored; the stored value is used with its lowest bit set, so a
     * stored 6 becomes 7 while 7 stays 7, before updateChangedFlags adjusts it.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Kinds 1 and 2, 5 and 6, and 19 and 20 each reach the same screen, so either number of a
        // pair gives the same call.
        when (kind) {
            // Kind 0 is the first case, and the numbering runs without gaps from 0 to 28.
            0 -> DeviceManagementScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            1 -> googleAuthenticatorScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            2 -> googleAuthenticatorScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            3 -> LoginAlertsScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            4 -> ManageQuickAccessScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            5 -> MoreServicesScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            6 -> MoreServicesScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            7 -> PasskeyScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            8 -> profileDepositFlow(content, composer, updateChangedFlags(this.changedFlags or 1))
            9 -> scanScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            10 -> SettingsScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            11 -> WithdrawalSettingsScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            12 -> EarnScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            13 -> IPOPrimeScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            14 -> ReferralScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            15 -> RewardsScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            16 -> TradingBotsScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            // Kind 17 calls SplashScreen and kind 18 a dialog, both with the same arguments as the
            // screens.
            17 -> SplashScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            18 -> DeleteAccountDialog(content, composer, updateChangedFlags(this.changedFlags or 1))
            19 -> ShippingAddressScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            20 -> ShippingAddressScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            21 -> SupportChatScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            22 -> ChipGroup.ActionScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            23 -> ChipGroup.ActionPanel(content, composer, updateChangedFlags(this.changedFlags or 1))
            // Kinds 24 to 26 pick pages from SupportSelfServiceScreens; for example, kind 25 calls
            // p2pOrderDisputesPage.
            24 -> SupportSelfServiceScreens.cryptoDepositNotCreditedPage(content, composer, updateChangedFlags(this.changedFlags or 1))
            25 -> SupportSelfServiceScreens.p2pOrderDisputesPage(content, composer, updateChangedFlags(this.changedFlags or 1))
            26 -> SupportSelfServiceScreens.trackTicketPage(content, composer, updateChangedFlags(this.changedFlags or 1))
            27 -> ConvertScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            28 -> ComposeScreens.SendToUserScreen(content, composer, updateChangedFlags(this.changedFlags or 1))
            else -> WalletUi.BackArrow(content, composer, updateChangedFlags(this.changedFlags or 1))
        }
    }
}
