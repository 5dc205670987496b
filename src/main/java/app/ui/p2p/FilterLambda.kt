/*
 * Draws one of fourteen fixed UI blocks, or a fallback hotspot, chosen by the integer `id` given
 * at construction. Every tappable element calls the same `onClickPromo` callback. The object is a
 * function value of `(Any, Composer, Int)`, so it can be passed where a slot lambda is expected:
 * `invoke` hands the composer to `invokeComposable`, which runs `content` with the slot's
 * receiver. The receiver's required type depends on `id`. Ids 10–12 cast it to `LazyItemScope`,
 * and ids outside 0–13 cast it to `ColumnScope`, so a caller that pairs an id with the wrong slot
 * gets a `ClassCastException`. No state is kept beyond the two constructor values.
 */
package app.ui.p2p

import app.ui.invokeComposable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.DepositAccent
import app.ui.components.VideoPlayer
import app.ui.screens.AssetOverviewCard
import app.ui.screens.AssetsIconTint
import app.ui.screens.HomePromoCard
import app.ui.screens.HomeShortcutSection
import app.ui.screens.QuickActionRow
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.widgets.BackButton
import app.ui.widgets.ScreenshotHotspot

// Content of several list items and sections; [id] selects which one is drawn.
class FilterLambda(val onClickPromo: () -> Unit, val id: Int) : (Any, Composer, Int) -> Unit {
    /** The list/column slot's entry point: draws [content] for the slot's receiver with the slot's composer. */
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        // The composer and `changed` flags are passed through as received. The receiver is
        // forwarded unchanged, and only `content` inspects its type, for the ids that need a
        // scope.
        invokeComposable(composer, changed) { content(receiver) }
    }

    /**
     * Re-evaluated on each composition. Because `id` is a `val`, a given instance always draws the
     * same branch.
     */
    @Composable
    fun content(receiver: Any) {
        // Ids 0 to 13 map to fixed blocks. Any other value, including negatives, falls into the
        // final branch, which requires a `ColumnScope` receiver and places a `ScreenshotHotspot`
        // with fixed fractional arguments.
        when (id) {
            // The express-buy card. Modifier order matters: the first 16dp padding lies outside
            // the rounded background as a margin, and the second 16dp lies inside it as an inset,
            // so the text starts 32dp from the card's outer edge.
            0 -> {
                Column(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                                .clip(RoundedCornerShape(14.dp))
                                .background(P2PCardBackground)
                                .padding(16.dp),
                ) {
                    // No `Spacer` sits between the icon and the title; the gap comes from the two
                    // leading spaces in the title string.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                                imageVector = android.support.v4.media.session.b_2.v(),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = P2PAccent,
                        )
                        Text(
                                text = "  Express buy",
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    Text(
                            text = "Buy crypto instantly at a fixed price. Nexora matches you with an available merchant automatically \u2014 no need to pick an ad.",
                            color = P2PTextSecondary,
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                    )
                    Spacer(Modifier.height(16.dp))
                    // Three label/value rows built from literal strings; nothing here computes the
                    // amounts. `SpaceBetween` pins each label left and each value right, and each
                    // row's 5dp vertical padding leaves 10dp between neighbouring rows.
                    listOf(
                            "You pay" to "\u20b9 10,000",
                            "You receive" to "\u2248 109.38 USDT",
                            "Price" to "\u20b9 91.42 / USDT",
                    ).forEach { (label, value) ->
                        Row(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(
                                    text = label,
                                    color = P2PTextSecondary,
                                    fontSize = 12.sp,
                            )
                            Text(
                                    text = value,
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    // `clickable` comes after `clip`, so the press ripple stays inside the 8dp
                    // rounded corners, and the whole 44dp bar, not just the text, receives taps.
                    Box(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .height(44.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(P2PAccent)
                                    .clickable(onClick = onClickPromo),
                            contentAlignment = Alignment.Center,
                    ) {
                        Text(
                                text = "Buy USDT",
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }

            // Padding is applied before `height`, so the 46dp constrains only the inner button.
            // The slot as a whole is 46 + 2×16 = 78dp tall, with a rounded 46dp button centred
            // inside the 16dp margin.
            1 -> {
                Box(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                                .height(46.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(P2PAccent)
                                .clickable(onClick = onClickPromo),
                        contentAlignment = Alignment.Center,
                ) {
                    Text(
                            text = "Still need help? Contact support",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                    )
                }
            }

            // Ids 2 and 5 share `AssetOverviewCard` and differ only in the title string passed.
            2 -> {
                AssetOverviewCard("Total assets", false, onClick = onClickPromo)
            }

            // Only "Transfer" receives the callback here; "Trade" is given `null`. The same holds
            // for id 6, where "Borrow" and "Repay" are also `null`.
            3 -> {
                QuickActionRow(listOf("Trade" to null, "Transfer" to onClickPromo))
            }

            // A top bar whose two padding calls combine to 14dp left and right, 14dp top and 10dp
            // bottom. Only the back button is interactive; the bullet text has no click handler.
            4 -> {
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp)
                                .padding(top = 14.dp, bottom = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                    BackButton(onClickPromo)
                    Text(
                            text = "\u2022\u2022\u2022",
                            color = Color.White,
                            fontSize = 16.sp,
                    )
                }
            }

            5 -> {
                AssetOverviewCard("Margin account assets", false, onClick = onClickPromo)
            }

            6 -> {
                QuickActionRow(listOf("Borrow" to null, "Repay" to null, "Transfer" to onClickPromo))
            }

            // The outer padding insets the rounded, clickable area by 14dp from the sides and top.
            // The inner padding then insets the content by a further 14dp horizontally and 12dp
            // vertically, so the image starts 28dp from the screen edge.
            7 -> {
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp)
                                .padding(top = 14.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .clickable(onClick = onClickPromo)
                                .padding(horizontal = 14.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Uses a raw integer resource id rather than an `R` constant. The id has to
                    // resolve to a drawable in the packaged resources, or `painterResource` fails
                    // at runtime.
                    Image(
                            painter = painterResource(2131231126),
                            contentDescription = null,
                            modifier = Modifier.size(26.dp),
                    )
                    // `weight(1f)` gives the text all leftover row width, which pushes the
                    // trailing icon to the far end.
                    Text(
                            text = "Convert small balances to BGB",
                            modifier = Modifier.weight(1f),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                    )
                    Icon(
                            imageVector = U3.a_2.w(),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = AssetsIconTint,
                    )
                }
            }

            8 -> {
                HomePromoCard(onClickPromo)
            }

            9 -> {
                HomeShortcutSection(onClickPromo)
            }

            // The receiver is cast to `LazyItemScope` so that `fillParentMaxWidth` can size the
            // column to the lazy list's own width instead of the item's measured width.
            10 -> {
                val scope = receiver as LazyItemScope
                Column(modifier = with(scope) { Modifier.fillParentMaxWidth() }.padding(bottom = 16.dp)) {
                    Box(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1.5238096f)
                                    .background(Color.Black),
                    ) {
                        // The video is also referenced by a raw resource id with controls hidden;
                        // the id must exist in the packaged raw resources.
                        VideoPlayer(resId = 2131755011, showControls = false)
                    }
                    Spacer(Modifier.height(14.dp))
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        Text(
                                text = "Discover on-chain opportunities",
                                color = TextPrimary,
                                fontSize = 21.sp,
                                fontWeight = FontWeight.ExtraBold,
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                                text = "Trade promising tokens across ETH, SOL, BSC and BASE.",
                                color = TextSecondary,
                                fontSize = 13.sp,
                        )
                    }
                    // A weighted spacer that takes whatever height is left between the text block
                    // and the button.
                    Spacer(Modifier.weight(1f))
                    Box(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color.White)
                                    .clickable(onClick = onClickPromo)
                                    .padding(vertical = 13.dp),
                            contentAlignment = Alignment.Center,
                    ) {
                        Text(
                                text = "Trade now",
                                color = Color.Black,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }

            // Same layout as id 10, with a different video and copy. See `renderTradeBanner`.
            11 -> {
                renderTradeBanner(receiver as LazyItemScope)
            }

            // The cast still runs even though `renderSupportLanding` never uses the scope, so this
            // id also requires a `LazyItemScope` receiver.
            12 -> {
                renderSupportLanding(receiver as LazyItemScope)
            }

            // The box fills the width, but only the "Cancel" text is clickable. Because
            // `clickable` precedes `padding`, the 12dp above and below the text are part of the
            // tap area.
            13 -> {
                Box(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp)
                                .padding(bottom = 12.dp),
                ) {
                    Text(
                            text = "Cancel",
                            modifier = Modifier
                                    .clickable(onClick = onClickPromo)
                                    .padding(vertical = 12.dp),
                            color = DepositAccent,
                            fontSize = 14.sp,
                    )
                }
            }

            else -> {
                (receiver as ColumnScope).ScreenshotHotspot(0.0f, 0.0f, 0.14f, 1.0f, onClickPromo)
            }
        }
    }

    /**
     * Mirrors the id 10 layout line for line: same 1.5238096 aspect box, spacing and button
     * styling. Changes to one usually need repeating in the other.
     */
    @Composable
    private fun renderTradeBanner(scope: LazyItemScope) {
        // The `with(scope)` block is needed because `fillParentMaxWidth` is only available as a
        // member of `LazyItemScope`.
        Column(modifier = with(scope) { Modifier.fillParentMaxWidth() }.padding(bottom = 16.dp)) {
            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.5238096f)
                            .background(Color.Black),
            ) {
                // Differs from id 10 only in this video resource id and the strings below.
                VideoPlayer(resId = 2131755010, showControls = false)
            }
            Spacer(Modifier.height(14.dp))
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                        text = "Trade stocks, 24/5",
                        color = TextPrimary,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.ExtraBold,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                        text = "Stock tokens & stock perps \u2014 start from just $5.",
                        color = TextSecondary,
                        fontSize = 13.sp,
                )
            }
            // As in id 10, this spacer pushes the "Get started" button to the bottom of whatever
            // height the column receives.
            Spacer(Modifier.weight(1f))
            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color.White)
                            .clickable(onClick = onClickPromo)
                            .padding(vertical = 13.dp),
                    contentAlignment = Alignment.Center,
            ) {
                Text(
                        text = "Get started",
                        color = Color.Black,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    /**
     * The `scope` parameter is accepted but never read. Nothing here depends on being inside a
     * lazy list.
     */
    @Composable
    private fun renderSupportLanding(scope: LazyItemScope) {
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                    text = "Self-service",
                    color = TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
            )
            // The clickable is placed on this inner row, so both "View all" and the arrow icon
            // respond to taps, while the "Self-service" title does not.
            Row(
                    modifier = Modifier.clickable(onClick = onClickPromo),
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                        text = "View all",
                        color = TextSecondary,
                        fontSize = 13.sp,
                )
                Icon(
                        imageVector = U3.a_2.p(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = TextSecondary,
                )
            }
        }
    }
}
