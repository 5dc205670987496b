/*
 * Puts a tappable screenshot hotspot inside a padded screenshot section of the withdraw screen,
 * wiring it to six withdraw states through a ScreenshotTapAction.
 */
package app.wallet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widgets.ScreenshotHotspot
import app.ui.buysell.ScreenshotSection
import app.ui.common.ScreenshotTapAction

@Composable
fun ColumnScope.WithdrawScreenshotSection(
    screenshotsEnabled: Boolean,
    stateA: MutableState<String>,
    stateB: MutableState<WithdrawResult?>,
    stateC: MutableState<String>,
    stateD: MutableState<String>,
    stateE: MutableState<String>,
    stateF: MutableState<String>
) {
    // Keyed only on screenshotsEnabled, so the action is rebuilt when that flag changes but
    // otherwise keeps the state objects it captured first.
    val owner = remember(screenshotsEnabled) {
        ScreenshotTapAction(screenshotsEnabled, stateA, stateB, stateC, stateD, stateE, stateF)
    }
    ScreenshotHotspot(0.04f, 0.02f, 0.92f, 0.34f, owner)
}

/**
 * The six states pass through unchanged and in the same order to the hotspot inside the section.
 */
@Composable
fun WithdrawScreenshotItem(
    screenshotsEnabled: Boolean,
    stateA: MutableState<String>,
    stateB: MutableState<WithdrawResult?>,
    stateC: MutableState<String>,
    stateD: MutableState<String>,
    stateE: MutableState<String>,
    stateF: MutableState<String>
) {
    ScreenshotSection(
        2131231119,
        2.5630436f,
        Modifier.padding(top = 12.dp)
    ) {
        // Composed inside the section's content lambda, which supplies the ColumnScope receiver
        // this extension needs.
        WithdrawScreenshotSection(
            screenshotsEnabled = screenshotsEnabled,
            stateA = stateA,
            stateB = stateB,
            stateC = stateC,
            stateD = stateD,
            stateE = stateE,
            stateF = stateF
        )
    }
}
