/*
 * Builds a lazy-list section holding one row of three pill action buttons, and a set of tap
 * regions over the add-funds screenshot. Each region is placed by fractional x, y, width and
 * height within a BoxWithConstraints scope.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.ui.widgets.ScreenshotHotspot

/**
 * The returned lambda must be applied inside a lazy list's content block. Buttons appear in list
 * order, each label paired with its callback.
 */
fun ActionButtonsContent(onAddFunds: () -> Unit, onWithdraw: () -> Unit, onTransfer: () -> Unit): LazyListScope.() -> Unit = {
        item { PillActionsRow(listOf("Add funds" to onAddFunds, "Withdraw" to onWithdraw, "Transfer" to onTransfer)) }
    }

// Tap regions over the add-funds screenshot, given as fractions of its size
private fun AddFundsHotspots(onBack: () -> Unit, onFirstOption: () -> Unit, onSecondOption: () -> Unit): @Composable BoxWithConstraintsScope.() -> Unit = {
        ScreenshotHotspot(0f, 0.01f, 0.14f, 0.035f, onBack)
        ScreenshotHotspot(0f, 0.28f, 1f, 0.07f, onFirstOption)
        ScreenshotHotspot(0f, 0.4475f, 1f, 0.07f)
        ScreenshotHotspot(0f, 0.5375f, 1f, 0.0725f, onSecondOption)
        ScreenshotHotspot(0f, 0.6275f, 1f, 0.0625f)
    }
