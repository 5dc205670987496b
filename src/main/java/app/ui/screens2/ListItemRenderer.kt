/*
 * Draws one row of a lazy list for the item index the list asks for, picking among eight row
 * layouts by the integer kind given at construction. The lazy list calls invoke with its scope,
 * index and composer; invoke runs ItemContent, which casts the item at that index and the shared
 * MutableState to the types its layout needs, handing deposit and record rows to their own
 * composables. The single MutableState is read for display (a hide flag or a selected index) and
 * is passed into click callbacks, so the rows and the state's owner share it. Items and state must
 * already hold the types the chosen kind expects.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.p2p.IntStateSetterLambda
import components.CoinIcon
import app.ui.composables.AppColors
import app.ui.composables.AppTextStyles
import app.wallet.DepositTxn
import app.wallet.RecordTxn
import app.wallet.WalletGreen
import app.wallet.WalletSubtleText

/**
 * Item content for lazy lists; [kind] selects which kind of row is drawn for [items].
 */
@Suppress("UNCHECKED_CAST")
class ListItemRenderer(
    private val items: List<*>,
    private val state: MutableState<*>,
    private val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Secondary constructor takes state first and fixes kind to 4, the selectable text-row layout,
     * so its state must hold the selected Int index.
     */
    constructor(state: MutableState<*>, items: List<*>) : this(items, state, 4)

    /**
     * Scope and the incoming changed flags are not used: the item content is wrapped in a
     * composable lambda, cast to its (Composer, Int) calling form and run in the given composer
     * with 0 as its changed flags.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Runs the composable item content in the composer handed in by the lazy list.
        val content: @Composable () -> Unit = { ItemContent(index) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun ItemContent(index: Int) {
        // Every branch casts items[index] and state without checks, so an item or state value of
        // the wrong type for the kind throws ClassCastException during composition; any kind
        // outside 0 to 6 falls through to the record layout.
        when (kind) {
            0 -> {
                // Kind 0 expects a Triple of name, swatch color and amount, with state holding a
                // Boolean hide flag; while it is true both amount lines show masks instead of
                // numbers.
                val (name, color, amount) = items[index] as Triple<String, Color, Double>
                val hidden = state as MutableState<Boolean>
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(modifier = Modifier.size(8.dp).clip(RoundedCornerShape(2.dp)).background(color))
                        Text(name, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        // The same amount fills both lines, formatted to two decimals in the
                        // default locale, so 1234.5 reads "1234.50 USDT" above "≈ 1234.50 USD"
                        // with no conversion between them.
                        Text(
                            if (hidden.value) "***" else "${"%.2f".format(amount)} USDT",
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppTextStyles.numericFont
                        )
                        // The masked text keeps the ≈ prefix, so the secondary line reads "≈$***"
                        // rather than vanishing when hidden.
                        Text(
                            if (hidden.value) "≈$***" else "≈ ${"%.2f".format(amount)} USD",
                            modifier = Modifier.padding(top = 2.dp),
                            color = subtleTextColor,
                            fontSize = 12.sp,
                            fontFamily = AppTextStyles.numericFont
                        )
                    }
                }
            }
            1 -> {
                val (label, value) = items[index] as Pair<String, String>
                // Kind 1 takes a label/value Pair while the two trailing amount texts are fixed
                // zero strings; the Boolean state is read here and passed down as a plain value,
                // so AssetRow sees no state object.
                AssetRow(label, value, "0.00", "≈0.00 USD", state.value as Boolean)
            }
            2 -> {
                // Kind 2 likewise reads the Boolean state once and passes it with the FiatAsset
                // item.
                FiatRow(items[index] as FiatAsset, state.value as Boolean)
            }
            3 -> {
                val service = items[index] as ServiceRow
                // Remembering the callback keyed on the service keeps one callback object across
                // recompositions and replaces it only when this row's item changes; the state is
                // handed to the callback along with the service.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = remember(service) { ActionCallback(5, service, state) })
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        service.label,
                        modifier = Modifier.weight(1f),
                        color = AppColors.textPrimary,
                        fontSize = 13.sp
                    )
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = AppColors.textMuted
                    )
                }
            }
            4 -> {
                // Kind 4 is a card row whose click callback is remembered per index and receives
                // the state cast to MutableState<Int>, so the state must hold an Int index.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 5.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(AppColors.cardBackground)
                        .clickable(onClick = remember(index) { IntStateSetterLambda(index, state as MutableState<Int>, 6) })
                        .padding(horizontal = 14.dp, vertical = 16.dp)
                ) {
                    // The row whose index equals the state value is drawn in the accent color and
                    // semibold; a null state value matches no row, so nothing is highlighted.
                    Text(
                        items[index] as String,
                        color = if (state.value as Int? == index) AppColors.accent else AppColors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = if (state.value as Int? == index) FontWeight.SemiBold else FontWeight.Normal
                    )
                }
            }
            5 -> {
                // Kind 5 is a chip whose selection test reads the state as any Number truncated to
                // Int, so the value must be a non-null number; the selected chip gets the card
                // background and the others Color(0).
                Text(
                    items[index] as String,
                    modifier = Modifier.clip(RoundedCornerShape(14.dp))
                        .background(
                            if ((state.value as Number).toInt() == index) AppColors.cardBackground else Color(0)
                        )
                        .clickable(onClick = remember(index) { IntStateSetterLambda(index, state as MutableState<Int>, 7) })
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = if ((state.value as Number).toInt() == index) AppColors.textPrimary else AppColors.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = if ((state.value as Number).toInt() == index) FontWeight.SemiBold else FontWeight.Normal
                )
                // The spacer is emitted after each chip inside the item, giving a 4 dp gap after
                // every chip, the last one included.
                Spacer(modifier = Modifier.width(4.dp))
            }
            6 -> DepositItem(index)
            else -> RecordItem(index)
        }
    }

    @Composable
    private fun DepositItem(index: Int) {
        // Deposit rows expect DepositTxn items; their amount, coin, date and status are shown as
        // the given strings without any formatting.
        val deposit = items[index] as DepositTxn
        // The click callback is remembered per deposit, so recomposing the same row reuses it and
        // a different deposit at this index gets a new one.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(onClick = remember(deposit) { ActionCallback(17, deposit, state) })
                .padding(horizontal = 18.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("Deposit", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Text(deposit.coin, color = WalletSubtleText, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
                // A blank network drops the separator, so the line shows either "network  ·  date"
                // or the date alone.
                Text(
                    if (deposit.network.isNotBlank()) deposit.network + "  \u00b7  " + deposit.date else deposit.date,
                    modifier = Modifier.padding(top = 4.dp),
                    color = WalletSubtleText,
                    fontSize = 12.5.sp
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    deposit.amount,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppTextStyles.numericFont
                )
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val status = deposit.status
                    // Status strings are matched exactly and case-sensitively against three
                    // values; any other text, including a differently cased one, gets the last
                    // color, which also tints the dot beside it.
                    val statusColor = when (status) {
                        "Failed" -> Color(0xFFFF3B30)
                        "Successful" -> WalletGreen
                        "Cancelled" -> Color(0xFF76777B)
                        else -> Color(0xFFF6A609)
                    }
                    Box(modifier = Modifier.size(6.dp).clip(CircleShape).background(statusColor))
                    Text(status, color = statusColor, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }

    @Composable
    private fun RecordItem(index: Int) {
        // Record rows differ from deposits by taking the title from record.type, adding a coin
        // icon, and using the record's own statusColor instead of mapping the status text.
        val record = items[index] as RecordTxn
        // As with deposits, the callback is remembered keyed on the record and is given the shared
        // state.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(onClick = remember(record) { ActionCallback(19, record, state) })
                .padding(horizontal = 18.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CoinIcon(record.coin, 36)
            Column(modifier = Modifier.weight(1f).padding(start = 14.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(record.type, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Text(record.coin, color = WalletSubtleText, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
                // Same blank-network rule as deposit rows: the separator appears only when a
                // network is present.
                Text(
                    if (record.network.isNotBlank()) record.network + "  \u00b7  " + record.date else record.date,
                    modifier = Modifier.padding(top = 4.dp),
                    color = WalletSubtleText,
                    fontSize = 12.5.sp
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    record.amount,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppTextStyles.numericFont
                )
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 6 dp box with a 3 dp corner radius has corners meeting in the middle, so
                    // it renders as a round dot matching the deposit row's CircleShape.
                    Box(
                        modifier = Modifier.size(6.dp).clip(RoundedCornerShape(3.dp)).background(record.statusColor)
                    )
                    Text(
                        record.status,
                        color = record.statusColor,
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
