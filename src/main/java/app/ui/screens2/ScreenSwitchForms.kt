/*
 * Overloads that take a composer and change flags for each screen of the package. Each one passes
 * them to invokeComposable with a lambda that calls the one-argument composable of the same name,
 * so code holding only a composer can still show these screens. Inside each lambda the inner call
 * has a single argument, so it resolves to the composable rather than back to the overload.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import app.ui.invokeComposable

// The screens of this package as ScreenSwitchContent (their restart lambda) calls them: with a composer and flags.

fun DeviceManagementScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { DeviceManagementScreen(onBack) }
/**
 * The lowercase names match the composables as they are declared, as with profileDepositFlow in
 * this package; renaming either one breaks the match.
 */
fun googleAuthenticatorScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { googleAuthenticatorScreen(onBack) }
fun LoginAlertsScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { LoginAlertsScreen(onBack) }
fun ManageQuickAccessScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { ManageQuickAccessScreen(onBack) }
fun MoreServicesScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { MoreServicesScreen(onBack) }
fun PasskeyScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { PasskeyScreen(onBack) }
fun profileDepositFlow(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { profileDepositFlow(onBack) }
fun scanScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { scanScreen(onBack) }
fun SettingsScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { SettingsScreen(onBack) }
fun WithdrawalSettingsScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { WithdrawalSettingsScreen(onBack) }
fun EarnScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { EarnScreen(onBack) }
fun IPOPrimeScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { IPOPrimeScreen(onBack) }
fun ReferralScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { ReferralScreen(onBack) }
fun RewardsScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { RewardsScreen(onBack) }
fun TradingBotsScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { TradingBotsScreen(onBack) }
/**
 * The splash takes a completion callback instead of a back action; the wrapper just passes it on.
 */
fun SplashScreen(onDone: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { SplashScreen(onDone) }
/**
 * The dialog's dismiss callback is passed through like the screens' back action.
 */
fun DeleteAccountDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { DeleteAccountDialog(onDismiss) }
/**
 * The last overload follows the same pattern: a back action, the composer and the flags.
 */
fun ShippingAddressScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { ShippingAddressScreen(onBack) }
