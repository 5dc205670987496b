/*
 * Renders one row of a lazy list in one of five layouts chosen by the integer kind: quick-access
 * toggles, named switches, selectable chips, expandable support categories, and withdrawal rows.
 * The list calls invoke with an index, which leads to Content. Content branches on kind and casts
 * items[index], callback and state to the types that branch needs; kind 3 hands off to renderItem.
 * One instance serves every index, so its map or MutableState is shared by all rows, and a write
 * from one row shows in every row on recomposition. Any kind outside 0 to 3 uses the withdrawal
 * layout.
 */
package app.ui.screens2

import app.ui.invokeComposable
import android.support.v4.media.session.b_2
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.uncheckedIcon
import app.support.ChoiceMessage
import app.support.SupportCategory
import app.support.SupportSubcategory
import app.wallet.Accent
import app.ui.theme.AccentText
import app.ui.theme.AmountFont
import app.ui.theme.CheckedTint
import app.ui.theme.ChipBackground
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.wallet.WalletSubtleText as MutedText
import app.wallet.WithdrawResult
import app.wallet.statusColor

// Item content for several lazy lists; `kind` selects which list an item belongs to.
@Suppress("UNCHECKED_CAST")
class WalletListContent(
    val items: List<Any>,
    val callback: Any?,
    val state: Any?,
    val kind: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * Builds the support-category variant with kind fixed at 3, passing the click handler as
     * callback and the selection as state, which is the order in which renderItem casts them back.
     */
    constructor(
        items: List<Any>,
        selectedCategory: MutableState<String?>,
        onSubcategoryClick: (SupportCategory, SupportSubcategory) -> Unit
    ) : this(items, onSubcategoryClick, selectedCategory, 3)

    /** The lazy list calls its item content with the composer it is composing in. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        invokeComposable(composer, 0) { Content(index) }
    }

    /**
     * Each branch assumes that items and the two untyped fields hold exactly the types it casts
     * to; a kind that does not match the data makes a cast throw ClassCastException during
     * composition.
     */
    @Composable
    private fun Content(index: Int) {
        if (kind == 0) {
            val item = items[index] as QuickAccessItem
            val map = callback as SnapshotStateMap<String, Boolean>
            // A label that is missing from the map counts as inactive.
            val active = (map[item.label]) ?: false
            Row(
                Modifier.fillMaxWidth()
                    .clickable {
                        // The lambda captures active as it was read at composition, so each tap
                        // writes its negation (false becomes true). Every tap also sets the shared
                        // Boolean state to true, and nothing in this class sets it back.
                        map[item.label] = !active
                        (state as MutableState<Boolean>).value = true
                    }
                    .padding(vertical = 11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(item.icon, null, Modifier.size(20.dp), tint = TextPrimary)
                Text(item.label, Modifier.weight(1f).padding(start = 12.dp), color = TextPrimary, fontSize = 13.sp)
                Icon(Icons.Filled.DragHandle, null, Modifier.size(18.dp), tint = TextSecondary.copy(alpha = 0.5f))
                Spacer(Modifier.width(14.dp))
                // The trailing icon and its tint both follow active, with CheckedTint when on and
                // TextSecondary when off.
                Icon(
                    if (active) b_2.s() else uncheckedIcon(),
                    null,
                    Modifier.size(20.dp),
                    tint = if (active) CheckedTint else TextSecondary
                )
            }
        } else if (kind == 1) {
            // Only the first element of each pair is used; it serves as both the label and the map
            // key.
            val entry = (items[index] as Pair<*, *>).first as String
            val map = callback as SnapshotStateMap<String, Boolean>
            val onToggle = state as (String, Boolean) -> Unit
            Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(entry, Modifier.weight(1f), color = TextPrimary, fontSize = 13.sp)
                // Unlike kind 0, an entry absent from the map shows as switched on. A change
                // writes the map first and then reports the entry and its new value to the
                // handler, so the handler already sees the updated map.
                Switch(
                    checked = map[entry] ?: true,
                    onCheckedChange = { checked ->
                        map[entry] = checked
                        onToggle(entry, checked)
                    },
                    colors = SwitchDefaults.colors(checkedTrackColor = SwitchTrackColor)
                )
            }
        } else if (kind == 2) {
            val entry = items[index] as String
            val chip = callback as ChoiceMessage
            val onSelect = state as (String) -> Unit
            // A selected chip gets Accent at 40% alpha and its click is disabled, so onSelect
            // fires only while the chip is not selected. Because chip.selected is one value held
            // in callback, every chip in the list changes its look together.
            Box(
                Modifier.wrapContentSize()
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (chip.selected.value) Accent.copy(alpha = 0.4f) else ChipBackground)
                    .clickable(enabled = !chip.selected.value) { onSelect(entry) }
                    .padding(horizontal = 13.dp, vertical = 8.dp)
            ) {
                Text(entry, color = if (chip.selected.value) AccentText else TextPrimary, fontSize = 12.5.sp)
            }
        } else if (kind == 3) {
            renderItem(index)
        } else {
            // Reached for kind 4 and any other value outside 0 to 3. Here callback is the row
            // click handler and state is the text shown beside the title.
            val withdrawal = items[index] as WithdrawResult
            val onSelect = callback as (WithdrawResult) -> Unit
            Row(
                Modifier.fillMaxWidth()
                    .clickable { onSelect(withdrawal) }
                    .padding(horizontal = 18.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("Withdraw", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        Text(state as String, color = MutedText, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                    }
                    // When the network name is exactly the dash string, only the date is shown;
                    // otherwise the line reads name, separator, date.
                    Text(
                        if (withdrawal.network.name == "—") withdrawal.date else "${withdrawal.network.name}  ·  ${withdrawal.date}",
                        Modifier.padding(top = 4.dp),
                        color = MutedText,
                        fontSize = 12.5.sp
                    )
                }
                Column(horizontalAlignment = Alignment.End) {
                    // The amount string gets a minus sign in front and is not otherwise
                    // reformatted, so 25.00 shows as -25.00.
                    Text(
                        "-${withdrawal.amount}",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AmountFont
                    )
                    Row(
                        Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.size(6.dp).clip(CircleShape).background(statusColor(withdrawal.status)))
                        // Status strings map to five labels with case-sensitive matching. Anything
                        // unmatched, such as an empty string or Success with a capital letter,
                        // shows as Pending. Both the dot and the text colour come from statusColor
                        // applied to the raw status.
                        Text(
                            when (withdrawal.status) {
                                "success", "completed", "sent", "approved", "successful" -> "Successful"
                                "failed", "rejected", "declined" -> "Failed"
                                "processing" -> "Processing"
                                "canceled", "cancelled" -> "Cancelled"
                                else -> "Pending"
                            },
                            color = statusColor(withdrawal.status),
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one support category header and, when this category is the open one, its subcategories
     * below it in the same lazy item.
     */
    @Composable
    private fun renderItem(index: Int) {
        val support = (items[index]) as SupportCategory
        val selectedCategory = (state as MutableState<String?>)
        val onSubcategoryClick = callback as (SupportCategory, SupportSubcategory) -> Unit
        // Expansion is a title match against the single shared selection, so only one title is
        // open at a time. Two categories with the same title would open together.
        val isExpanded = ((selectedCategory.value) == (((support.title))))
        Column {
            // Tapping toggles the selection. If the selection is Billing, tapping Billing sets it
            // to null. Tapping Cards sets it to Cards, which closes Billing.
            Row(
                Modifier.fillMaxWidth()
                    .clickable { selectedCategory.value = if (isExpanded) null else support.title }
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    (support.title),
                    color = TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = if (isExpanded) FontWeight.Bold else FontWeight.Normal
                )
                // The indicator icon appears only when subcategories exist, and it switches
                // between two icons by isExpanded. A category without subcategories still toggles
                // the selection but shows nothing below it.
                if ((support.subcategories).isNotEmpty())
                {
                    Icon(
                        if (isExpanded) b_2.u() else G3.t_2.B(),
                        null,
                        Modifier.size(18.dp),
                        tint = TextSecondary
                    )
                }
            }
            if (isExpanded)
            {
                // Subcategories are drawn with a plain loop inside this one lazy item rather than
                // as separate lazy items, so all of them compose together when the category is
                // open.
                for (item in (support.subcategories))
                {
                    val subItem = item
                    // Each row's click passes the parent category and that row's subcategory to
                    // the handler. These rows are indented further than the header.
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable { onSubcategoryClick(support, subItem) }
                            .padding(horizontal = 32.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text((subItem.title), color = TextSecondary, fontSize = 14.sp)
                    }
                }
            }
        }
    }
}
