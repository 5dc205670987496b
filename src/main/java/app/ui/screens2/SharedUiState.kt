/*
 * Process-wide Compose states, each starting as null and typed Any?, so readers must cast what
 * they read.
 */
package app.ui.screens2

import androidx.compose.runtime.mutableStateOf

object SharedUiState {
    val selectedNetwork = mutableStateOf(null as Any?)
    val selectedAccount = mutableStateOf(null as Any?)
    val selectedCurrency = mutableStateOf(null as Any?)
    val selectedTab = mutableStateOf(null as Any?)
    val isLoading = mutableStateOf(null as Any?)
}
