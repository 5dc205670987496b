package app.ui.screens.wallet

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The network sheet's list (P2PSectionLambda): a lazy column whose content [onNetworkSelected] adds to its scope. */
@Composable
fun NetworkList(modifier: Modifier, onNetworkSelected: (Any?) -> Any?) {
    LazyColumn(modifier) { onNetworkSelected(this) }
}
