/*
 * Draws four Compose screen fragments from one class: a filterable trading-pair list, a country
 * sheet with search and close, a withdrawal address entry, and a withdrawal network and amount
 * entry. Each public constructor forwards to the private one with a fixed switch value and stores
 * its arguments in untyped fields. When the instance is invoked, it picks the matching body, which
 * casts the fields back to the types that constructor accepted. Every state holder comes from the
 * caller. The bodies read and write those holders, so edits made here are seen by the caller and
 * cause recomposition.
 */
package app.ui.pairpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContactPage
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ChevronIcon
import app.ui.kyc.KycColors
import app.ui.wallet.WithdrawColors
import app.wallet.WithdrawNetwork
import com.fenvero.app.data.WithdrawAddressBook

/**
 * Composable content shared by the pair picker sheet, the KYC country sheet and
 * the withdraw screen. [switchId] selects which content is drawn.
 */
class SheetContentLambda private constructor(
    private val switchId: Int,
    private val callback: Any?,
    private val label: String,
    private val textState: MutableState<*>,
    private val items: Any?,
    private val extra: Any?
) {

    /** Withdraw screen: network selector and amount entry for the coin [label]. */
    constructor(textState: MutableState<Boolean>, items: MutableState<WithdrawNetwork?>, label: String, extra: MutableState<String>, callback: () -> Unit) : this(3, callback, label, textState, items, extra)

    /** Withdraw screen: address entry with address book access for the coin [label]. */
    constructor(label: String, textState: MutableState<String>, items: MutableState<String?>, extra: MutableState<Boolean>, callback: MutableState<WithdrawNetwork?>) : this(2, callback, label, textState, items, extra)

    /** Pair picker sheet: list of pairs below the navigation bar insets. */
    constructor(items: ArrayList<String>, extra: Map<String, String>, label: String, callback: (String) -> Unit, textState: MutableState<String>) : this(0, callback, label, textState, items, extra)

    /** KYC country sheet: title with close button, search field and country list. */
    constructor(items: List<String>, callback: (String) -> Unit, label: String, extra: () -> Unit, textState: MutableState<String>) : this(1, callback, label, textState, items, extra)

    /**
     * Picks the body from the switch value. The primary constructor is private and the secondary
     * constructors pass only 0 to 3, so the else branch is reached only for 3, the network and
     * amount form; the scope argument is not read.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (switchId) {
            0 -> ScreenContentLambdaBody0()
            1 -> ScreenContentLambdaBody1()
            2 -> ScreenContentLambdaBody2()
            else -> ScreenContentLambdaBody3()
        }
    }

    /**
     * The casts here match the pair-picker constructor, which is the only one that stores 0 as the
     * switch value, so they hold whenever this body runs.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ScreenContentLambdaBody0() {
        val pairs = items as ArrayList<String>
        val prices = extra as Map<String, String>
        val onSelect = callback as (String) -> Unit
        // The navigation bar insets are padding on the list content, not on the list itself, so
        // the last rows can scroll clear of the system bar.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            // A non-String state value gives an empty query; every string contains the empty
            // string, so an empty query shows all pairs in their original order.
            val query = (textState.value as? String).orEmpty()
            // The match is a case-insensitive substring test, so the query "btc" keeps an entry
            // such as "BTC/USDT". The filter runs again each time the list content is rebuilt.
            items(pairs.filter { it.contains(query, ignoreCase = true) }) { pair ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(pair) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The row whose text equals label is drawn semi-bold to mark the current pair.
                    // Other rows use normal weight.
                    Text(
                        pair,
                        Modifier.weight(1f),
                        color = Color.White,
                        fontWeight = if (pair == label) FontWeight.SemiBold else FontWeight.Normal
                    )
                    // A pair that has no entry in the price map shows empty text rather than
                    // failing.
                    Text(prices[pair].orEmpty(), color = Color.White)
                }
            }
        }
    }

    /**
     * The casts match the country-sheet constructor, which passes switch value 1: countries, a
     * selection callback, a close callback and a String query state.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ScreenContentLambdaBody1() {
        val countries = items as List<String>
        val onSelect = callback as (String) -> Unit
        val onClose = extra as () -> Unit
        val query = textState as MutableState<String>
        // Header row with the sheet title taking the remaining width and a 16 dp close icon at the
        // end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                label,
                Modifier.weight(1f),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Tapping the icon only calls the caller's close callback. Nothing in this body hides
            // the sheet.
            Icon(
                Icons.Filled.Close,
                contentDescription = "Close",
                modifier = Modifier.size(16.dp).clickable(onClick = onClose),
                tint = Color.White
            )
        }
        // Search field
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .clip(RoundedCornerShape(10))
                .background(Color(0xFF1E2028))
                .padding(horizontal = 12.dp, vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = KycColors.TextSecondary
            )
            // Each keystroke is written straight into the caller's query state. The decoration box
            // draws only the bare field, so no placeholder appears while the query is empty.
            BasicTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                textStyle = TextStyle(color = Color.White, fontSize = 13.sp),
                singleLine = true,
                cursorBrush = SolidColor(KycColors.Accent),
                decorationBox = { innerTextField -> innerTextField() }
            )
        }
        // Height is capped at 420 dp, so a long country list scrolls inside the sheet instead of
        // growing it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 420.dp)
                .padding(horizontal = 16.dp)
        ) {
            // Countries are drawn as passed in, and a tap reports the exact list string to the
            // selection callback.
            items(countries) { country ->
                Text(
                    country,
                    Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(country) }
                        .padding(vertical = 12.dp),
                    color = Color.White,
                    fontSize = 14.sp
                )
            }
        }
    }

    /**
     * The casts match the address constructor, which passes switch value 2; here the callback slot
     * holds the selected-network state, not a function.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ScreenContentLambdaBody2() {
        val address = textState as MutableState<String>
        val addressError = items as MutableState<String?>
        val showAddressBook = extra as MutableState<Boolean>
        val network = callback as MutableState<WithdrawNetwork?>
        // The column lays out the section title and the address field, then adds the save link
        // only when the rules below allow it.
        Column(Modifier.padding(horizontal = 18.dp).padding(top = 18.dp)) {
            Text(
                "Withdrawal address",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFF1F2024))
                    .padding(horizontal = 14.dp, vertical = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Any edit also sets the error state back to null, so a stale validation message
                // disappears as soon as the user types.
                BasicTextField(
                    value = address.value,
                    onValueChange = {
                        address.value = it
                        addressError.value = null
                    },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium),
                    singleLine = true,
                    cursorBrush = SolidColor(WithdrawColors.Accent),
                    decorationBox = { innerTextField -> innerTextField() }
                )
                // The trailing control depends on the text: an empty field offers the address book
                // by setting its flag, and a non-empty field offers a clear button.
                if (address.value.isEmpty()) {
                    Icon(
                        Icons.Filled.ContactPage,
                        contentDescription = "Address book",
                        modifier = Modifier.size(22.dp).clickable { showAddressBook.value = true },
                        tint = WithdrawColors.TextSecondary
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF5A5A5A))
                            .clickable {
                                // Clearing the address also clears the error, which brings back
                                // the address-book icon on the next recomposition.
                                address.value = ""
                                addressError.value = null
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Filled.Close,
                            contentDescription = "Clear",
                            modifier = Modifier.size(12.dp),
                            tint = Color.Black
                        )
                    }
                }
            }
            // The save link needs a non-empty address that the address book does not already hold
            // for the chosen network.
            if (address.value.isNotEmpty()) {
                // When no network is selected, the empty string is used as the network key. A name
                // with no " (" is kept whole, while a name like "ABC (XYZ)" is cut to "ABC".
                val selected = network.value
                // Network name without its " (...)" suffix
                if (!WithdrawAddressBook.isSaved(address.value, if (selected != null) selected.name.substringBefore(" (") else "")) {
                    Text(
                        "Save to address book",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable {
                                // The network is read again when the user taps, so the key saved
                                // matches the selection at that moment. Coin label, address and
                                // cut network name are passed in that order. After a save, isSaved
                                // should report true and hide the link.
                                WithdrawAddressBook.save(
                                    label,
                                    address.value,
                                    network.value?.name?.substringBefore(" (") ?: "",
                                    label
                                )
                            },
                        color = WithdrawColors.Accent,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }

    /**
     * The casts match the network-and-amount constructor, which passes switch value 3. The network
     * is only read here, so a read-only State is enough.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ScreenContentLambdaBody3() {
        val showNetworkSheet = textState as MutableState<Boolean>
        val network = items as State<WithdrawNetwork?>
        val amount = extra as MutableState<String>
        val onTransfer = callback as () -> Unit
        Column(Modifier.padding(horizontal = 18.dp).padding(top = 20.dp)) {
            Text(
                "Withdrawal network",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Tapping anywhere in the row sets the caller's flag to open the network sheet. This
            // body never sets the flag back to false.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFF1F2024))
                    .clickable { showNetworkSheet.value = true }
                    .padding(horizontal = 14.dp, vertical = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no network chosen, grey "Choose network" text is shown. Once a network is
                // set, its full name, including any bracketed suffix, is shown in white.
                Text(
                    network.value?.name ?: "Choose network",
                    Modifier.weight(1f),
                    color = if (network.value != null) Color.White else Color(0xFF76777B),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                ChevronIcon(size = 18.dp)
            }
            Text(
                "Withdrawal amount",
                Modifier.padding(top = 20.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFF1F2024))
                    .padding(horizontal = 14.dp, vertical = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each change keeps only digits and '.', so pasting "1,2a.5" stores "12.5". The
                // decimal keyboard type is just a hint, so this filter is what keeps the stored
                // text limited to those characters.
                BasicTextField(
                    value = amount.value,
                    onValueChange = { input -> amount.value = input.filter { it.isDigit() || it == '.' } },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.SansSerif
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    cursorBrush = SolidColor(WithdrawColors.Accent),
                    decorationBox = { innerTextField -> innerTextField() }
                )
                // The coin label appears after the amount as its unit.
                Text(
                    label,
                    Modifier.padding(end = 12.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    "All",
                    Modifier.clickable { amount.value = "0" },
                    color = WithdrawColors.Accent,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // This row pairs the balance caption with a Transfer link.
            Row(
                Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    "Spot account balance",
                    color = WithdrawColors.TextSecondary,
                    fontSize = 13.sp
                )
                // Transfer only calls the caller's callback. Any navigation or transfer logic is
                // outside this class.
                Text(
                    "Transfer",
                    Modifier.clickable { onTransfer() },
                    color = WithdrawColors.Accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
