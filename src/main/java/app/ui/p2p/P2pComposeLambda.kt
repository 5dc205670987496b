/*
 * Draws one of four sheet bodies chosen by caseIndex: a searchable fiat list, a searchable coin
 * list, an amount entry field, or the orders filter with type chips, a coin row, date chips and
 * Reset and Confirm buttons. The three MutableState fields are owned by the caller and change
 * meaning per case. In the pickers queryState holds the search text and selectionState the current
 * option. In the amount sheet they hold the fiat option and the amount text, and in the filter
 * they hold the chosen type and period. Every tap or edit goes through a remembered action object
 * that is handed the states it writes.
 */
package app.ui.p2p

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.StateSetterAction
import app.screen.StateWriterAction

/**
 * Content of the P2P bottom sheets (fiat picker, coin picker, amount filter) and of the
 * orders filter; [caseIndex] selects which one is drawn.
 */
class P2pComposeLambda(
    val queryState: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val actionState: MutableState<Any?>,
    val caseIndex: Int
) {
    @Composable
    operator fun invoke() {
        // Fiat picker: queryState must hold a String and selectionState a FiatOption, or the casts
        // throw ClassCastException during composition.
        if (caseIndex == 0) {
            val query = queryState.value as String
            // Keyless remember keeps one change handler for this composition slot, so typing does
            // not build a new handler on each recomposition.
            val onQueryChange = remember { StateUpdateLambda(5, queryState) }
            
            P2PSheetSearchField(query, onQueryChange)
            
            // An empty query keeps every option, because contains of an empty string is true; "us"
            // matches code "USD" since case is ignored, and the name is checked when the code does
            // not match.
            val filtered = PaymentConstants.fiatOptions.filter {
                it.code.contains(query, ignoreCase = true) || it.name.contains(query, ignoreCase = true)
            }
            
            // A row counts as selected when its code equals the selected option's code. Its action
            // is remembered under the currency key, so when filtering moves items into other
            // slots, each slot builds an action for its new item.
            filtered.forEach { currency ->
                P2PSheetRow(
                    label = "${currency.code} — ${currency.name}",
                    isSelected = currency.code == (selectionState.value as FiatOption).code,
                    onClick = remember(currency) { SelectOptionAction(currency, selectionState, actionState, 1) }
                )
            }
            // The early return stops the orders filter layout at the end of the method from also
            // being drawn under the list.
            return
        }
        // Coin picker: the same flow as the fiat case, but it filters cryptoAssets and treats
        // selectionState as a CoinOption.
        if (caseIndex == 1) {
            val query = queryState.value as String
            val onQueryChange = remember { StateUpdateLambda(6, queryState) }
            
            P2PSheetSearchField(query, onQueryChange)
            
            // Search text is matched against symbol or name, ignoring case, and an empty query
            // keeps every asset.
            val filtered = PaymentConstants.cryptoAssets.filter {
                it.symbol.contains(query, ignoreCase = true) || it.name.contains(query, ignoreCase = true)
            }
            
            // A row is highlighted by comparing symbols, and each row's action is keyed by its
            // asset, as in the fiat list.
            filtered.forEach { asset ->
                p2pCoinSheetRow(
                    coin = asset,
                    isSelected = asset.symbol == (selectionState.value as CoinOption).symbol,
                    onClick = remember(asset) { SelectAndDismissAction(asset, selectionState, actionState, 1) }
                )
            }
            return
        }
        // Amount sheet: the two locals only rename the same state objects, so queryState must hold
        // a FiatOption and selectionState the amount String.
        if (caseIndex == 2) {
            val fiatState = queryState
            val amountState = selectionState
            Text(
                text = "Show ads that accept this ${(fiatState.value as FiatOption).code} amount",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = closeIconColor,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Modifier order matters: the outer padding leaves a margin, then clip and background
            // draw the rounded field inside it, and the inner padding insets the content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(fieldBackgroundColor)
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The trailing space in the prefix separates the currency symbol from the typed
                // digits.
                Text(
                    text = "${(fiatState.value as FiatOption).symbol} ",
                    color = a0.s_2.c,
                    fontSize = 14.sp
                )
                // weight(1f) gives the field all the width left after the prefix and the Clear
                // label. The text is read back from amountState, so the field shows whatever the
                // change handler stores.
                BasicTextField(
                    value = amountState.value as String,
                    onValueChange = remember { StateUpdateLambda(7, amountState) },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(color = a0.s_2.c, fontSize = 14.sp, fontFamily = k2.c_2.b),
                    singleLine = true,
                    cursorBrush = SolidColor(errorColor)
                )
                // Blank input such as "  " hides Clear just as an empty string does.
                if ((amountState.value as String).isNotBlank()) {
                    Text(
                        text = "Clear",
                        modifier = Modifier.clickable(
                            onClick = remember { StateResetAction(24, amountState) }
                        ),
                        color = errorColor,
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Confirm is built over actionState, not amountState, so the typed amount is left as
            // it is.
            P2PSheetPrimary(onConfirm = remember { StateResetAction(25, actionState) })
            return
        }
        // Any caseIndex other than 0, 1 or 2, such as 3 or -1, falls through to the orders filter.
        Text(
            text = "Type",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = closeIconColor,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A chip is highlighted only on an exact, case-sensitive match with the queryState
            // text, so "buy" would leave every chip unhighlighted.
            listOf("All", "Buy", "Sell").forEach { type ->
                val isSelected = type == (queryState.value as String)
                // Clipping before the background rounds the fill, and clickable before padding
                // makes the whole padded chip tappable. The MutableState<String> cast passed to
                // the action is unchecked and succeeds whatever the state holds, because generics
                // are erased.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(if (isSelected) borderColor2 else a0.s_2.f)
                        .clickable(
                            onClick = remember(type) { StateSetterAction(type, queryState as MutableState<String>, 5) }
                        )
                        .padding(horizontal = 18.dp, vertical = 10.dp)
                ) {
                    Text(
                        text = type,
                        color = if (isSelected) a0.s_2.c else closeIconColor,
                        fontSize = 13.sp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = "Coins",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = closeIconColor,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(fieldBackgroundColor)
                .padding(horizontal = 14.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the fixed "All" label take the free width and pushes the icon to the
            // row's end.
            Text(
                text = "All",
                modifier = Modifier.weight(1f),
                color = a0.s_2.c,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            // A null contentDescription keeps the icon out of accessibility announcements.
            Icon(
                l4.l_2.t(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = closeIconColor
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = "Dates",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = closeIconColor,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Date chips work like the type chips but compare against selectionState, so the two
            // filter values are kept in separate states.
            listOf("All", "Last 7D", "Last 30D", "Last 90D", "Last 12M").forEach { period ->
                val isSelected = period == (selectionState.value as String)
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(if (isSelected) borderColor2 else a0.s_2.f)
                        .clickable(
                            onClick = remember(period) { StateSetterAction(period, selectionState as MutableState<String>, 6) }
                        )
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                ) {
                    Text(
                        text = period,
                        color = if (isSelected) a0.s_2.c else closeIconColor,
                        fontSize = 12.sp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Reset hands both filter states to one StateWriterAction.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(46.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(fieldBackgroundColor)
                    .clickable(
                        onClick = remember { StateWriterAction(queryState, selectionState, 13) }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Reset",
                    color = a0.s_2.c,
                    fontSize = 14.sp
                )
            }
            // The fully qualified name selects this package's StateSetterAction. The simple name
            // resolves to the explicitly imported app.ui.screens class, because Kotlin gives
            // explicit imports priority over same-package declarations.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(46.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(errorColor)
                    .clickable(
                        onClick = remember { app.ui.p2p.StateSetterAction(16, actionState) }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Confirm",
                    color = a0.s_2.c,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
