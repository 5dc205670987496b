/*
 * Bundles eight unrelated composable bodies behind one three-argument function object. The
 * constructor stores four untyped captures and a case index, and invoke picks the body for that
 * index and forwards its three arguments. Each body casts the captures to the types it needs, so
 * the meaning and required type of every capture slot depends on caseIndex. A capture of the wrong
 * type fails with a ClassCastException only when its body runs. The bodies cover a subcompose
 * layout host, a text cursor modifier, a snackbar fade-and-scale wrapper, a bot picker, coin
 * detail and account security list items, a withdrawal summary and an animated-content item.
 */
package app.model

import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.material3.SnackbarData
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import A.Z_2
import C0.P_2
import E.p_2
import F.m_2
import G.v_2
import L.H0_2
import L.q0_2
import L.r0
import R.F1_2
import R.H1_2
import R.I1_2
import R.n0_2
import android.support.v4.media.session.b_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.AboutData as AmountField
import app.ui.screens2.Ic.normalizeSymbol as baseSymbol
import app.market.ChartIndicators.formatPrice
import app.ui.theme.AppColors.CardBackground as BotIconBackground
import app.ui.screens2.BotInfo as BotOption
import app.ui.components.CoinIcon
import app.ui.theme.AppColors.Accent as HighlightColor
import app.screens.InfoRow
import app.ui.theme.AppColors.CardBackground as SecurityCardColor
import app.ui.screens2.DiamondAvatarLarge as UserAvatar
import app.ui.screens2.userCenterTabs as UserCenterTabs
import app.ui.screens2.formatCompact as formatLargeNumber
import app.ui.screens2.maskEmail as maskAccount
import app.ui.theme.AppColors.Accent as AccentColor
import app.ui.theme.AppColors.Divider as DividerColor
import app.ui.theme.AppColors.TextPrimary as IconTint
import app.ui.theme.AppColors.Surface as SurfaceColor
import app.ui.theme.AppColors.TextPrimary
import app.ui.theme.AppColors.TextSecondary
import app.ui.theme.AppColors.TextTertiary
import app.wallet.WithdrawNetwork
import app.widgets.ConfirmRow
import app.widgets.shortenAddress
import app.wallet.A_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import l4.l_2
import n0.Y_2
import w3.c_2
import x.g_2
import x.j_2

/**
 * Arity is fixed at three to match Function3. The captures are held as Any? so one class can serve
 * every case, and each body casts them where it uses them.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Case 0: p1 is the SaveableStateHolder. The item content factory and the
     * SubcomposeLayoutState are remembered without keys, so they keep the first holder and the
     * first fourthCapture state for the life of this composition. The measure object is keyed on
     * the factory and the thirdCapture measure policy, so passing a new policy rebuilds it.
     * secondCapture must be a Modifier.
     */
    private val lazyLayoutContent: @Composable (SaveableStateHolder) -> Unit = { saveableStateHolder ->
        val itemContentFactory = remember { v_2(saveableStateHolder, p_2(fourthCapture as State<*>, 2)) }
        val subcomposeLayoutState = remember { SubcomposeLayoutState(P_2(itemContentFactory)) }
        val prefetchState = firstCapture as c_2?
        if (prefetchState != null) {
            // Runs only when firstCapture is non-null, and it receives the same factory and layout
            // state that the layout call below uses; a null capture skips this step.
            b_2.d(prefetchState, itemContentFactory, subcomposeLayoutState, currentComposer, 576)
        }
        val measurePolicy = thirdCapture as Function2<*, *, *>
        val measure = remember(itemContentFactory, measurePolicy) { Z_2(4, itemContentFactory, measurePolicy) }
        Y_2.c(subcomposeLayoutState, secondCapture as Modifier, measure, currentComposer, 8)
    }

    /**
     * Case 1 extends a Modifier with cursor drawing. The alpha Animatable starts fully opaque at 1
     * and is remembered once, so it survives recompositions. A SolidColor brush whose value is
     * Color.Unspecified counts as no brush, and with it nothing is drawn.
     */
    private val cursorModifier: @Composable Modifier.() -> Modifier = {
        val cursorAlpha = remember { Animatable(1.0f) }
        val cursorBrush = firstCapture as Brush
        val isBrushSpecified = !(cursorBrush is SolidColor && cursorBrush.value == Color.Unspecified)
        val state = secondCapture as H0_2
        if (state.b()) {
            // Reached only while the H0_2 state's b() returns true; otherwise the empty Modifier
            // is the result.
            val value = thirdCapture as TextFieldValue
            val selection = value.selection
            // A cursor is drawn only for a collapsed selection, where start equals end, such as a
            // caret at offset 4. A range such as 2..6, or an unspecified brush, yields the empty
            // Modifier instead.
            if (selection.collapsed && isBrushSpecified) {
                // Keyed on the text and the selection, so every edit or caret move cancels the
                // running effect and starts it again with the same Animatable.
                LaunchedEffect(
                    value.annotatedString,
                    selection,
                    q0_2(cursorAlpha, null) as suspend CoroutineScope.() -> Unit,
                )
                // The draw block gets the shared alpha, the fourth capture as the OffsetMapping
                // between original and transformed text offsets, the current value, the state and
                // the brush.
                drawWithContent(
                    r0(cursorAlpha, fourthCapture as OffsetMapping, value, state, cursorBrush, 0)
                        as ContentDrawScope.() -> Unit
                )
            } else {
                Modifier
            }
        } else {
            Modifier
        }
    }

    /**
     * Case 2 wraps one snackbar's content in opacity and scale animations. The item is visible
     * when the key in firstCapture equals the current SnackbarData in secondCapture, and two nulls
     * also count as equal. Appearing lasts 150 ms; disappearing lasts 75 ms with no delay.
     * Appearing waits 75 ms unless the thirdCapture list holds exactly one non-null entry.
     * Example: with two entries and key equal to current, duration is 150 and delay is 75; with a
     * key that no longer matches, duration is 75 and delay is 0.
     */
    private val fadeInFadeOutContent: @Composable (@Composable () -> Unit) -> Unit = { children ->
        val current = secondCapture as SnackbarData?
        val key = firstCapture as SnackbarData?
        val isVisible = key == current
        val duration = if (isVisible) 150 else 75
        val delay = if (isVisible && (thirdCapture as ArrayList<*>).filterNotNull().size != 1) 75 else 0
        val opacitySpec = TweenSpec<Float>(duration, delay, LinearEasing)
        val state = fourthCapture as n0_2
        val onAnimationFinish = remember(key, state) { m_2(9, key, state) }

        // Opacity animation
        val opacity = remember { Animatable(if (!isVisible) 1.0f else 0.0f) }
        val opacityEffect = remember(opacity, isVisible, opacitySpec, onAnimationFinish) {
            // Opacity starts at 0 for a visible item and at 1 for a hidden one. The LaunchedEffect
            // below has isVisible as its only key, so it relaunches only when visibility flips. A
            // block rebuilt for a new spec or callback with the same isVisible leaves the running
            // coroutine in place.
            H1_2(opacity, isVisible, opacitySpec, onAnimationFinish, null)
        }
        LaunchedEffect(isVisible, opacityEffect as suspend CoroutineScope.() -> Unit)

        // Scale animation
        val scaleSpec = TweenSpec<Float>(duration, delay, FastOutSlowInEasing)
        val scale = remember { Animatable(if (isVisible) 0.8f else 1.0f) }
        val scaleEffect = remember(scale, isVisible, scaleSpec) { I1_2(scale, isVisible, scaleSpec, null) }
        LaunchedEffect(isVisible, scaleEffect as suspend CoroutineScope.() -> Unit)

        val semanticsBlock = remember(key) { F1_2(key, 0) }
        Box(
            modifier = Modifier
                .graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = opacity.value)
                .semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit),
        ) {
            // The children sit inside one graphics layer, so a scale of 0.8 shrinks them around
            // the layer's center and the alpha fades them together. Scale and alpha values are
            // read during composition, so each animation frame recomposes this Box.
            children()
        }
    }

    /**
     * Case 3 lists trading bots for the symbol in firstCapture. With an empty bot list only the
     * two header texts render.
     */
    private val chartBotContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 28.dp),
        ) {
            val title = "Trading bots"
            val symbol = firstCapture as String
            Text(
                title,
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // The quote currency is always USDT, whatever the base that baseSymbol returns.
            Text(
                "${baseSymbol(symbol)}/USDT",
                modifier = Modifier.padding(bottom = 12.dp),
                color = TextTertiary,
                fontSize = 12.sp,
            )
            val onDismiss = thirdCapture as () -> Unit
            val onBotSelected = fourthCapture as (BotOption) -> Unit
            // Adds one card per entry in secondCapture, in list order.
            for (bot in secondCapture as List<BotOption>) {
                // Modifier order matters here. The 4 dp vertical padding sits outside the clip and
                // background, which leaves a gap between cards. The 14 dp padding comes after
                // clickable, so the whole card, including its inner padding, responds to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(SurfaceColor)
                        .clickable {
                            // onDismiss runs before onBotSelected receives the tapped bot, so
                            // dismissal is requested before the selection is handled.
                            onDismiss()
                            onBotSelected(bot)
                        }
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(38.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(BotIconBackground),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(bot.icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = IconTint)
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    // weight(1f) gives the name and subtitle all the width left after the 38 dp
                    // icon box, the spacers and the trailing icon, which pushes that icon to the
                    // end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(bot.name, color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(bot.subtitle, color = TextTertiary, fontSize = 11.sp, lineHeight = 14.sp)
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(b_2.w(), contentDescription = null, modifier = Modifier.size(18.dp), tint = TextTertiary)
                }
            }
        }
    }

    /**
     * Cases 4 and 5 delegate to member extensions, so those longer bodies read the same four
     * captures.
     */
    private val aboutContent: @Composable LazyItemScope.() -> Unit = { aboutItem() }

    private val securityContent: @Composable LazyItemScope.() -> Unit = { securityItem() }

    /**
     * Case 6 is a read-only summary of a pending withdrawal. The network state must be non-null
     * here, or the !! reads throw a NullPointerException.
     */
    private val withdrawConfirmContent: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 18.dp),
        ) {
            val coin = firstCapture as String
            val address = secondCapture as MutableState<String>
            val network = thirdCapture as MutableState<WithdrawNetwork?>
            val amount = fourthCapture as MutableState<String>
            // Only the displayed text is shortened; the address state keeps the full string.
            ConfirmRow("Address", shortenAddress(address.value))
            ConfirmRow("Network", network.value!!.name)
            // The amount and the fee are suffixed with the coin from firstCapture, so an amount of
            // 0.5 for BTC reads "0.5 BTC", and the fee is shown in that same coin.
            ConfirmRow("Withdrawal amount", "${amount.value} $coin", true)
            ConfirmRow("Network fee", "${network.value!!.fee} $coin", true)
        }
    }

    /**
     * Case 7, and any index outside 0 to 6, renders the content for the target state in
     * secondCapture. The DisposableEffect is keyed on this AnimatedVisibilityScope, so it is set
     * up once per scope and disposed when the scope leaves composition; it receives the
     * thirdCapture list, the target and the root scope. The write into rootScope.d under
     * targetState repeats on every recomposition. contentScope is remembered once, and the
     * fourthCapture lambda is invoked with it, the target, the current composer and flags 0.
     */
    private val animatedContentItem: @Composable AnimatedVisibilityScope.() -> Unit = {
        val targetState = secondCapture
        val rootScope = firstCapture as j_2<Any?>
        DisposableEffect(
            this,
            A_2(thirdCapture as SnapshotStateList<*>, targetState, rootScope, 2)
                as DisposableEffectScope.() -> DisposableEffectResult,
        )
        rootScope.d[targetState] = (this as AnimatedVisibilityScope).a
        val contentScope = remember { g_2() }
        (fourthCapture as ComposableLambda).invoke(contentScope, targetState, currentComposer, 0)
    }

    /**
     * Coin detail item with two sub-tabs whose selection lives in the fourthCapture string state.
     * firstCapture supplies the market figures, secondCapture the display name and thirdCapture
     * the symbol.
     */
    @Composable
    private fun LazyItemScope.aboutItem(
    ) {
        val subTabState: MutableState<String> = fourthCapture as MutableState<String>
        val marketData: AmountField = firstCapture as AmountField
        val coinName = secondCapture as String
        val symbol = thirdCapture as String
        Row(
            modifier = Modifier.padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val subTabs = listOf("Info", "Tokenomics")
            // Selection is plain string equality with the state, so a state holding any other text
            // highlights neither tab.
            subTabs.forEach { item ->
                val isSelected = subTabState.value == item
                // The selected tab gets the fixed dark fill and the others the surface color. A
                // tap writes the tab label into the shared state, and that recomposes the whole
                // item.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(if (isSelected) Color(0xFF1C1C1E) else SurfaceColor)
                        .clickable { subTabState.value = item }
                        .padding(horizontal = 14.dp, vertical = 7.dp),
                ) {
                    Text(
                        item,
                        color = if (isSelected) TextPrimary else TextSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }

        // Only the exact string Info shows key data; Tokenomics or any other value falls to the
        // else branch.
        if (subTabState.value == "Info") {
            Row(
                modifier = Modifier.padding(bottom = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CoinIcon(symbol, 34.dp)
                Spacer(modifier = Modifier.width(10.dp))
                Text(coinName, color = TextPrimary, fontSize = 19.sp, fontWeight = FontWeight.Bold)
            }
            Text(
                "Key data",
                modifier = Modifier.padding(bottom = 10.dp),
                color = TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFF0D0D10))
                    .padding(horizontal = 14.dp),
            ) {
                // A rank of 5 reads NO.5.
                InfoRow("Ranking", "NO.${marketData.marketCapRank}", highlight = true)
                InfoRow("Market cap", "\$" + formatLargeNumber(marketData.marketCapUsd))
                InfoRow("Fully diluted market cap", "\$" + formatLargeNumber(marketData.fullyDilutedValuationUsd))
                // Locale.US keeps a dot as the decimal separator on every device, so 3.14159
                // prints as 3.14%. The %% produces a literal percent sign.
                InfoRow(
                    "24h volume/market cap",
                    String.format(java.util.Locale.US, "%.2f%%", marketData.volume24hPct),
                )
                InfoRow("Market share", String.format(java.util.Locale.US, "%.2f%%", marketData.dominancePct))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(DividerColor)
                        .padding(vertical = 2.dp),
                )
                InfoRow("Listing time", marketData.genesisDate)
                InfoRow("All-time high", "\$" + formatPrice(marketData.athUsd), marketData.athDate)
                InfoRow("All-time low", "\$" + formatPrice(marketData.atlUsd), marketData.atlDate)
                InfoRow("Public chain", marketData.network)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(DividerColor)
                        .padding(vertical = 2.dp),
                )
                InfoRow("Circulating supply", formatLargeNumber(marketData.circulatingSupply))
                // A null max supply shows -- instead of a number.
                InfoRow("Max supply", marketData.maxSupply?.let { formatLargeNumber(it) } ?: "--")
                InfoRow("Total supply", formatLargeNumber(marketData.totalSupply))
                // Circulating supply divided by total supply, times 100, in the same format as the
                // rows above. For example, 19,500,000 of 21,000,000 gives 92.86%.
                InfoRow(
                    "Circulation rate",
                    String.format(
                        java.util.Locale.US,
                        "%.2f%%",
                        marketData.circulatingSupply / marketData.totalSupply * 100,
                    ),
                )
            }
            Text(
                text = "Disclaimer: The data is provided by CoinMarketCap & CoinGecko and is not intended to inform investment decisions. Refer to risk warning for more information.",
                modifier = Modifier.padding(top = 20.dp, bottom = 30.dp),
                color = TextTertiary,
                fontSize = 10.sp,
                lineHeight = 15.sp,
            )
        } else {
            Text(
                "Uniqueness",
                modifier = Modifier.padding(bottom = 10.dp),
                color = TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            // When about is null, a generic paragraph built from the coin name is shown instead.
            val uniqueness = marketData.about
                ?: "$coinName is one of the more actively traded assets on the platform, with a design and community focus that sets it apart from other tokens in its category. Its network has continued to see steady development activity and adoption."
            Text(uniqueness, color = TextSecondary, fontSize = 12.sp, lineHeight = 19.sp)
            Text(
                "Token utility",
                modifier = Modifier.padding(top = 22.dp, bottom = 10.dp),
                color = TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "$symbol is used across the ecosystem for transaction settlement, and in many cases for staking, governance, or as collateral within connected DeFi protocols.",
                color = TextSecondary,
                fontSize = 12.sp,
                lineHeight = 19.sp,
            )
            // The transparent background plus 1 dp padding before the rounded surface fill leaves
            // a 1 dp inset around the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp, bottom = 30.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.Transparent)
                    .padding(1.dp)
                    .background(SurfaceColor, RoundedCornerShape(12.dp))
                    .padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(l_2.x(), contentDescription = null, modifier = Modifier.size(16.dp), tint = TextTertiary)
                Text(
                    "Incorrect information? Want to see more? Provide feedback here.",
                    modifier = Modifier.weight(1f),
                    color = TextSecondary,
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                )
            }
        }
    }

    /**
     * Account header item. firstCapture and secondCapture are string states for the name and the
     * account, thirdCapture receives a setup method code, and fourthCapture holds the selected tab
     * label.
     */
    @Composable
    private fun LazyItemScope.securityItem(
    ) {
        val userName = firstCapture as MutableState<String>
        val account = secondCapture as MutableState<String>
        val onMethodChange = thirdCapture as (Int) -> Unit
        val selectedTab = fourthCapture as MutableState<String>
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        ) {
            UserAvatar()
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                userName.value,
                modifier = Modifier.fillMaxWidth(),
                color = TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Only the masked form of the account is displayed; the state keeps the raw value.
            Text(
                maskAccount(account.value),
                modifier = Modifier.fillMaxWidth(),
                color = TextSecondary,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(SecurityCardColor)
                    .padding(14.dp),
            ) {
                Icon(l_2.C(), contentDescription = null, modifier = Modifier.size(20.dp), tint = AccentColor)
                Column(modifier = Modifier.padding(start = 10.dp)) {
                    val warningText = "Your account security is below the average level. Recommended setup:"
                    Text(warningText, color = TextPrimary, fontSize = 12.sp, lineHeight = 17.sp)
                    Spacer(modifier = Modifier.height(4.dp))
                    Row {
                        // The three setup links pass codes 1, 2 and 3 to onMethodChange in the
                        // order shown, so a caller must map the same numbers.
                        Text(
                            "Passkey",
                            modifier = Modifier.clickable { onMethodChange(1) },
                            color = HighlightColor,
                            fontSize = 12.sp,
                        )
                        Text("  |  ", color = TextSecondary, fontSize = 12.sp)
                        Text(
                            "Google Authenticator",
                            modifier = Modifier.clickable { onMethodChange(2) },
                            color = HighlightColor,
                            fontSize = 12.sp,
                        )
                    }
                    Text(
                        "Anti-phishing code",
                        modifier = Modifier.clickable { onMethodChange(3) },
                        color = HighlightColor,
                        fontSize = 12.sp,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // Tabs come from UserCenterTabs. A tap stores the tab label in selectedTab, and
                // the highlight below is decided by string equality.
                for (tab in UserCenterTabs) {
                    val isSelected = tab == selectedTab.value
                    Column(
                        modifier = Modifier.clickable { selectedTab.value = tab },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = tab,
                            color = if (isSelected) TextPrimary else TextSecondary,
                            fontSize = 14.sp,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        // The underline keeps its 2 dp height for every tab but is 18 dp wide only
                        // when selected and 0 dp otherwise, so label heights stay aligned when the
                        // selection moves.
                        Box(
                            modifier = Modifier
                                .height(2.dp)
                                .width(if (isSelected) 18.dp else 0.dp)
                                .background(HighlightColor),
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // A 1 dp full-width rule closes the header.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFF1E2026)),
            )
        }
    }

    // Compiled composable lambdas take the Composer and the change flags as their trailing parameters.
    private fun callContent(content: Any, p1: Any?, p2: Any?, p3: Any?): Any? =
        if (content is ComposableLambda) content.invoke(p1, p2 as androidx.compose.runtime.Composer, p3 as Int)
        else (content as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)

    /**
     * Dispatches on caseIndex. Values 0 to 6 select the bodies in declaration order, and any other
     * value, negative ones included, falls to the animated-content body. For composable bodies p2
     * must be the Composer and p3 the Int change flags, or the casts in callContent throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> callContent(lazyLayoutContent, p1, p2, p3)
            1 -> callContent(cursorModifier, p1, p2, p3)
            2 -> callContent(fadeInFadeOutContent, p1, p2, p3)
            3 -> callContent(chartBotContent, p1, p2, p3)
            4 -> callContent(aboutContent, p1, p2, p3)
            5 -> callContent(securityContent, p1, p2, p3)
            6 -> callContent(withdrawConfirmContent, p1, p2, p3)
            else -> callContent(animatedContentItem, p1, p2, p3)
        }
    }
}
