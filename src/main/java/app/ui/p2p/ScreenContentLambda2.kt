/*
 * Sends a Compose restart to one of 28 distinct screens from the P2P, settings, account, support,
 * news, referral, KYC, limits, security, device, fee and legal areas. All state is fixed at
 * construction: the back callback, the changed mask and the screen tag. Every branch passes the
 * same callback, so a restart redraws the same screen with the same back behaviour.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.pages.DevicePages
import app.ui.pages.SecurityPages
import app.ui.pages.SettingsPages
import app.ui.screens.AccountScreens
import app.ui.screens.FeesScreens
import app.ui.screens2.KycVerificationScreenKt
import app.ui.screens.LegalScreens
import app.ui.screens.LimitsScreens
import app.ui.screens.NewsScreens
import app.ui.screens.ReferralScreens
import app.ui.screens.SupportScreens

/** Restart lambda for the screens that only take a back callback; [screenType] picks the screen. */
class ScreenContentLambda2(
    private val onBack: () -> Unit,
    private val changedMask: Int,
    private val screenType: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags are rebuilt from the mask captured at construction, not from the incoming
        // changed argument. Bit 0 is set so the chosen screen recomposes rather than skips.
        val changedBits = updateChangedFlags(changedMask or 1)
        // Tags 0 to 2 go to ComposableCalls screens and 3 to 12 to P2PScreens. Tags from 13 onward
        // go to the settings, account, support, news, referral, KYC, limits, security, device, fee
        // and legal screens.
        when (screenType) {
            // These screens take the callback first and the flags last, the reverse of the sheet
            // restart lambdas.
            0 -> ComposableCalls.OverviewScreen(onBack, composer, changedBits)
            1 -> ComposableCalls.DetailsScreen(onBack, composer, changedBits)
            2 -> ComposableCalls.SummaryScreen(onBack, composer, changedBits)
            3 -> P2PScreens.ListScreen(onBack, composer, changedBits)
            4 -> P2PScreens.FormScreen(onBack, composer, changedBits)
            5 -> P2PScreens.InfoScreen(onBack, composer, changedBits)
            6 -> P2PScreens.HelpScreen(onBack, composer, changedBits)
            7 -> P2PScreens.StatusScreen(onBack, composer, changedBits)
            8 -> P2PScreens.ReviewScreen(onBack, composer, changedBits)
            9 -> P2PScreens.ConfirmScreen(onBack, composer, changedBits)
            10 -> P2PScreens.ResultScreen(onBack, composer, changedBits)
            11 -> P2PScreens.EditScreen(onBack, composer, changedBits)
            12 -> P2PScreens.SearchScreen(onBack, composer, changedBits)
            13 -> SettingsPages.SettingsPage(onBack, composer, changedBits)
            14 -> AccountScreens.AccountScreen(onBack, composer, changedBits)
            15 -> SupportScreens.SupportScreen(onBack, composer, changedBits)
            16 -> NewsScreens.NewsScreen(onBack, composer, changedBits)
            17 -> ReferralScreens.ReferralScreen(onBack, composer, changedBits)
            18 -> ReferralScreens.RewardsScreen(onBack, composer, changedBits)
            19 -> KycVerificationScreenKt.KycVerificationScreen(onBack, composer, changedBits)
            20 -> LimitsScreens.LimitsScreen(onBack, composer, changedBits)
            21 -> SecurityPages.SecurityPage(onBack, composer, changedBits)
            22 -> DevicePages.DevicesPage(onBack, composer, changedBits)
            23 -> FeesScreens.FeesScreen(onBack, composer, changedBits)
            24 -> LegalScreens.TermsScreen(onBack, composer, changedBits)
            // Tags 25 and 26 render the same PolicyScreen.
            25 -> LegalScreens.PolicyScreen(onBack, composer, changedBits)
            26 -> LegalScreens.PolicyScreen(onBack, composer, changedBits)
            27 -> LegalScreens.CookiesScreen(onBack, composer, changedBits)
            // Tag 28, every tag above it and any negative tag render LicensesScreen.
            28 -> LegalScreens.LicensesScreen(onBack, composer, changedBits)
            else -> LegalScreens.LicensesScreen(onBack, composer, changedBits)
        }
    }
}
