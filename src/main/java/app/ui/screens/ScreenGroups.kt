/*
 * Gives composer-taking callers entry points grouped by object. Dialogs delegate to ChoiceDialog
 * with a fixed title, and the text sheet forwards to the p2p TextInputSheet. The referral and
 * rewards pages wrap the app's own screens, and every other page is a TitledPage with its heading
 * and back action.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import app.ui.invokeComposable
import app.ui.p2p.ChoiceDialog
import app.ui.p2p.TitledPage
import app.ui.screens2.ReferralScreen
import app.ui.screens2.RewardsScreen

// The back-only pages of ScreenContentLambda2 (kinds 14–28) and the dialogs and sheet of ComposableBinaryLambda and
// ComposableContentLambda2, with their composer, in their plainest forms (P2PScreens.kt): where the app has the page
// (referral, rewards) it is shown.

object ReferralScreens {
    /**
     * Here changed comes first and composer last, unlike the page functions. This order is passed
     * straight to ChoiceDialog, with the title in front.
     */
    fun ReferralDialog(changed: Int, onCancel: () -> Unit, onConfirm: () -> Unit, onResult: (Any?) -> Unit, composer: Composer) =
        ChoiceDialog("Referral", changed, onCancel, onConfirm, onResult, composer)
    /**
     * Inside the lambda, the one-argument call cannot match this three-argument member, so it
     * resolves to the imported screens2 composable. invokeComposable takes the composer and
     * changed flags.
     */
    fun ReferralScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { ReferralScreen(onBack) }
    fun RewardsScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { RewardsScreen(onBack) }
}

object ConfirmDialogs {
    /**
     * This has the same shape as ReferralDialog; only the title differs.
     */
    fun ConfirmDialog(changed: Int, onCancel: () -> Unit, onConfirm: () -> Unit, onResult: (Any?) -> Unit, composer: Composer) =
        ChoiceDialog("Confirm", changed, onCancel, onConfirm, onResult, composer)
}

object InputSheets {
    /**
     * Forwards the arguments unchanged, with title last, to the same-named p2p function.
     */
    fun TextInputSheet(changed: Int, onDismiss: () -> Unit, onValue: (Any?) -> Unit, composer: Composer, title: String): Unit =
        app.ui.p2p.TextInputSheet(changed, onDismiss, onValue, composer, title)
}

object AccountScreens {
    /**
     * Each of these pages is a TitledPage with a fixed heading, and the back callback is its only
     * action.
     */
    fun AccountScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Account", onBack, composer, changed)
}

object NewsScreens {
    fun NewsScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("News", onBack, composer, changed)
}

object LimitsScreens {
    fun LimitsScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Limits", onBack, composer, changed)
}

object FeesScreens {
    fun FeesScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Fees", onBack, composer, changed)
}

object LegalScreens {
    /**
     * Each legal page is just a heading and a back action; none of them loads any content.
     */
    fun TermsScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Terms of use", onBack, composer, changed)
    fun PolicyScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Privacy policy", onBack, composer, changed)
    fun CookiesScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Cookies", onBack, composer, changed)
    fun LicensesScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Licenses", onBack, composer, changed)
}
