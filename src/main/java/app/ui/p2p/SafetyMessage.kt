/*
 * Pairs a composable icon with a line of text for one safety notice.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable

data class SafetyMessage(
    val icon: @Composable () -> Unit,
    val text: String,
)
