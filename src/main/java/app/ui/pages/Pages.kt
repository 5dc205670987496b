package app.ui.pages

import androidx.compose.runtime.Composer
import app.ui.invokeComposable
import app.ui.p2p.TitledPage
import app.ui.screens2.EditFieldScreen

// Pages of ScreenContentLambda2 (kinds 13, 21, 22) and ComposableContentLambda2 (kind 4) with their composer, in their
// plainest forms (app/ui/p2p/P2PScreens.kt); the edit page is the user center's EditFieldScreen.

object SettingsPages {
    fun SettingsPage(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Settings", onBack, composer, changed)
}

object SecurityPages {
    fun SecurityPage(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Security", onBack, composer, changed)
}

object DevicePages {
    fun DevicesPage(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Devices", onBack, composer, changed)
}

object EditPages {
    fun EditFieldPage(changed: Int, onBack: () -> Unit, onSave: (Any?) -> Unit, composer: Composer, title: String) =
        invokeComposable(composer, changed) { EditFieldScreen(title, "", "", onBack, { onSave(it) }) }
}
