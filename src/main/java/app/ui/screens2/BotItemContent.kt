/*
 * Renders one lazy-list row for one of three entry kinds, choosing the layout from variant and
 * casting entries[index] to EarnProduct, IpoItem or BotType to match. Each row reads an on/off
 * flag from the shared snapshot map and shows a button whose click flips that flag. Because the
 * map is a SnapshotStateMap, that write triggers recomposition, and the row redraws with its new
 * label and background. The three variants key the same map differently: earn products use coin
 * plus name, IPO listings use the symbol, and bots use the name. The hosting list supplies index,
 * which must lie inside entries.
 */
package app.ui.screens2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CoinIcon
import app.ui.composables.AppTextStyles
import app.ui.screens2.TradeScreenParts.HighlightColor

/**
 * Lazy list item content: earn products (variant 0), IPO listings (variant 1)
 * and trading bots (any other variant). Subscription / running state is kept in
 * [subscriptionStates].
 */
class BotItemContent(
    val entries: List<Any>,
    val subscriptionStates: SnapshotStateMap<String, Boolean>,
    val variant: Int,
) : ComposableItemContent {

    /**
     * Called by the lazy list once per index; the LazyItemScope parameter is not used. Every entry
     * must be of the type matching variant, because each branch casts with as and a mismatch
     * throws ClassCastException.
     */
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val product = entries[index] as EarnProduct
                // The key is the coin and the product name joined with no separator, so coin "ETH"
                // and name "Flexible" give "ETHFlexible". The toggle below writes under this same
                // key, so both must be built the same way.
                val subscriptionKey = product.coin + product.name
                // Comparing with true makes a missing key or a null value read as not subscribed,
                // so every product starts unsubscribed until it is first toggled.
                val subscribed = subscriptionStates[subscriptionKey] == true
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CoinIcon(product.coin, 36.dp)
                    // weight(1f) gives this text column all the width left after the icon, the APY
                    // column and the button, which pushes those to the row's end.
                    Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                        Text(
                            text = product.coin + " · " + product.name,
                            color = AppColors.textPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        Text(
                            text = product.term,
                            color = AppColors.textSecondary,
                            fontSize = 11.sp,
                        )
                    }
                    Column(
                        modifier = Modifier.padding(end = 10.dp),
                        horizontalAlignment = Alignment.End,
                    ) {
                        Text(
                            text = product.apy,
                            color = AppColors.accent,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppTextStyles.label,
                        )
                        Text(
                            text = "Est. APY",
                            color = AppColors.textSecondary,
                            fontSize = 9.sp,
                        )
                    }
                    // The lambda captures the current subscribed value and writes its negation, so
                    // it must be rebuilt whenever the key or the flag changes. Keying remember on
                    // both stops a stale capture from writing the old value back.
                    val onToggle = remember(subscriptionKey, subscribed) {
                        { subscriptionStates[subscriptionKey] = !subscribed }
                    }
                    // Clip comes before background so the fill follows the rounded corners.
                    // Clickable comes before padding so the whole padded pill is the touch target.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (subscribed) Color(0xFF2A2C31) else HighlightColor)
                            .clickable(onClick = onToggle)
                            .padding(horizontal = 14.dp, vertical = 7.dp),
                    ) {
                        Text(
                            text = if (subscribed) "Subscribed" else "Subscribe",
                            color = if (subscribed) AppColors.textSecondary else a0.s_2.b,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            1 -> {
                val ipo = entries[index] as IpoItem
                // Status is matched against the exact string "Ended"; any other text, including
                // different casing, is treated as still open.
                val ended = ipo.status == "Ended"
                val subscribed = subscriptionStates[ipo.symbol] == true
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CoinIcon(ipo.symbol, 36.dp)
                    Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                        Text(
                            text = ipo.symbol,
                            color = AppColors.textPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            text = ipo.name,
                            color = AppColors.textSecondary,
                            fontSize = 11.sp,
                        )
                    }
                    Column(
                        modifier = Modifier.padding(end = 10.dp),
                        horizontalAlignment = Alignment.End,
                    ) {
                        Text(
                            text = ipo.price,
                            color = AppColors.textPrimary,
                            fontSize = 12.sp,
                            fontFamily = AppTextStyles.label,
                        )
                        Text(
                            text = ipo.status,
                            color = if (ended) AppColors.textSecondary else AppColors.accent,
                            fontSize = 10.sp,
                        )
                    }
                    // Unlike the other branches, this lambda reads the map at click time and
                    // negates that value, so it stays correct while being remembered only by ipo
                    // even as subscribed changes. For an absent key, != true gives true, so the
                    // first tap subscribes.
                    val onToggle = remember(ipo) {
                        { subscriptionStates[ipo.symbol] = subscriptionStates[ipo.symbol] != true }
                    }
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                if (!ended && !subscribed) HighlightColor else Color(0xFF2A2C31),
                            )
                            .clickable(
                                enabled = !ended,
                                onClick = onToggle,
                            )
                            .padding(horizontal = 12.dp, vertical = 7.dp),
                    ) {
                        Text(
                            text = if (ended) "Ended" else if (subscribed) "Subscribed" else "Subscribe",
                            color = if (!ended && !subscribed) a0.s_2.b else AppColors.textSecondary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            else -> {
                val bot = entries[index] as BotType
                // In this branch the map value means the bot is running, and a bot name absent
                // from the map reads as stopped.
                val running = subscriptionStates[bot.name] == true
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(AppColors.surface)
                        .padding(16.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A 36 dp tile holding a centred 18 dp icon leaves a 9 dp margin on each
                        // side.
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(Color(0xFF12211F)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                bot.icon,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = HighlightColor,
                            )
                        }
                        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                            Text(
                                text = bot.name,
                                color = AppColors.textPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Text(
                                text = bot.desc,
                                color = AppColors.textSecondary,
                                fontSize = 11.sp,
                                lineHeight = 15.sp,
                            )
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                    // This follows the earn pattern: it captures running and writes the opposite
                    // value. Tapping "Create bot" stores true, and tapping "Running · Stop" stores
                    // false.
                    val onToggle = remember(bot, running) {
                        { subscriptionStates[bot.name] = !running }
                    }
                    // fillMaxWidth makes the button span the card's full inner width, inside its
                    // 16 dp padding.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (running) Color(0xFF2A2C31) else HighlightColor)
                            .clickable(onClick = onToggle)
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = if (running) "Running · Stop" else "Create bot",
                            color = if (running) AppColors.textSecondary else a0.s_2.b,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                // This Spacer sits outside the card Column, so it adds a gap between consecutive
                // bot cards. Earn and IPO rows rely on their own vertical padding instead.
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
