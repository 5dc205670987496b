package app.ui.buysell

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.invokeComposable
import app.wallet.ScreenshotSectionContent
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/** Shared pieces of the wallet screens and the main content (only the members the files in the build call). */
object WalletUi {
    /** The tab shell's switch between tabs: Crossfade, called from lowered code with its composer (content: a ComposableLambda). */
    fun AnimatedTabs(
        targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>, label: String,
        content: Any, composer: Composer, changed: Int,
    ) = bridge.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed)

    fun readBoolean(state: MutableState<*>): Boolean = state.readBoolean()

    /** A sub-screen's top bar: back arrow, title, and [trailing] content at the end. */
    @Composable
    fun WalletHeader(title: String, onBack: () -> Unit, trailing: @Composable RowScope.() -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(4.dp)) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White) }
            Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            trailing()
        }
    }

    @Composable
    fun AnyCoinIcon(size: Float, symbol: String) = app.ui.components.CoinIcon(symbol, size.dp)

    @Composable
    fun ChevronDown() = Icon(Icons.Filled.KeyboardArrowDown, null, modifier = Modifier.size(16.dp), tint = Color.White)

    /** A centred spinner; [small] draws it at text size. */
    @Composable
    fun LoadingIndicator(small: Boolean) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            CircularProgressIndicator(modifier = Modifier.size(if (small) 16.dp else 32.dp))
        }
    }

    /** A page that is loading: the spinner over [text] (ScreenContentRenderer's index 11). */
    @Composable
    fun WalletLoaderScreen(text: String) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            LoadingIndicator(false)
            Text(text, color = app.ui.theme.AppColors.textSecondary, fontSize = 13.sp)
        }
    }

    /** An ISO-8601 time from the server as a local "yyyy-MM-dd HH:mm:ss"; anything else is returned as it is. */
    fun formatTimestamp(value: String): String = runCatching {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date.from(Instant.parse(value)))
    }.getOrDefault(value)

    /** ChevronDown as lowered code calls it: tint packed as a long, size in dp. */
    fun ChevronDown(tint: Long, size: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, 0) { app.components.ChevronDown(Color(tint.toULong()), Dp(size)) }

    /** The back arrow of a screen's top row (app.ui.widgets.BackButton) as lowered code calls it; ScreenSwitchContent's default kind. */
    fun BackArrow(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.ui.widgets.BackButton(onBack) }

    /** The support (help) mark of a record screen's top bar, [start] dp after what precedes it. */
    @Composable
    fun HistorySupportIcon(start: Float) =
        Icon(Icons.Outlined.SupportAgent, "Support", modifier = Modifier.padding(start = start.dp).size(20.dp), tint = Color.White)

    /** painterResource([id]) as lowered code calls it, with its composer. */
    fun painter(id: Int, changed: Int, composer: Composer): Painter = bridge.PainterResourcesKt.painterResource(id, composer, changed)

    /** The drawable [image] across the width at [aspectRatio], tinted with [tint] unless it is unspecified. */
    fun sizedImage(
        image: Int, aspectRatio: Float, modifier: Modifier, contentScale: ContentScale?, tint: Color, composer: Composer,
        changed: Int, defaults: Int,
    ) = invokeComposable(composer, 0) {
        Image(
            painterResource(image), null, modifier.fillMaxWidth().aspectRatio(aspectRatio),
            contentScale = contentScale ?: ContentScale.FillBounds,
            colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint),
        )
    }

    /**
     * An invisible tap region over a screenshot: [x], [y], [width] and [height] are fractions of the [scope]'s box;
     * [label] describes it when given.
     */
    fun PctOverlay(
        scope: BoxScope, x: Float, y: Float, width: Float, height: Float, onClick: () -> Unit, label: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, 0) { Box(pctRegion(x, y, width, height).clickable(onClick = onClick).described(label)) }

    /** A region placed like [PctOverlay] that also draws [content] in it. */
    fun SectionCard(
        scope: BoxScope, x: Float, y: Float, width: Float, height: Float, onClick: () -> Unit,
        content: Function3<Any?, Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, 0) {
        androidx.compose.foundation.layout.Column(pctRegion(x, y, width, height).clickable(onClick = onClick)) {
            content(this, currentComposer, 0)
        }
    }

    private fun pctRegion(x: Float, y: Float, width: Float, height: Float) = Modifier.layout { measurable, constraints ->
        val w = constraints.maxWidth
        val h = if (constraints.hasBoundedHeight) constraints.maxHeight else 0
        val placeable = measurable.measure(Constraints.fixed((w * width).toInt(), (h * height).toInt()))
        layout(w, h) { placeable.place((w * x).toInt(), (h * y).toInt()) }
    }

    private fun Modifier.described(label: String?) = if (label == null) this else semantics { contentDescription = label }

    /**
     * The drawable [image] across the full width at [aspectRatio] (width / height), scaled by [contentScale]
     * (FillBounds when null), with [content] (its tap regions) laid over it; the section is described by the
     * drawable's resource name.
     */
    @Composable
    fun ScreenshotSection(image: Int, aspectRatio: Float, modifier: Modifier, contentScale: ContentScale?, content: @Composable (BoxScope) -> Unit) {
        val name = LocalContext.current.resources.getResourceEntryName(image)
        Box(modifier.fillMaxWidth().aspectRatio(aspectRatio).semantics { contentDescription = name }) {
            ScreenshotSectionContent(image, contentScale ?: ContentScale.FillBounds, content)(this)
        }
    }

    /** ScreenshotSection as lowered code calls it: [content] a ComposableLambda taking the box scope. */
    fun ScreenshotSection(
        image: Int, aspectRatio: Float, modifier: Modifier, contentScale: ContentScale?, content: Any, composer: Composer,
        changed: Int, defaults: Int,
    ) = invokeComposable(composer, 0) {
        ScreenshotSection(image, aspectRatio, modifier, contentScale) { scope -> (content as ComposableLambda).invoke(scope, currentComposer, 0) }
    }

    /** ListSkeleton([rows]) as lowered code calls it; [flag], the call's last argument, has no counterpart in ListSkeleton. */
    fun ListSkeleton(rows: Int, changed: Int, composer: Composer, flag: Boolean) = invokeComposable(composer, 0) { app.components.ListSkeleton(rows) }

    /** A loading placeholder of [width] x [height] dp clipped to [shape], as lowered code calls it (the row scope first). */
    fun SkeletonBlock(
        scope: sizing.SpacerSizeSpec, width: Float, height: Float, modifier: Modifier, shape: graphics.ShapeSpec, composer: Composer,
        changed: Int, defaults: Int,
    ) = invokeComposable(composer, 0) { Box(modifier.size(Dp(width), Dp(height)).clip(shape).background(Color(0xFF2A2D35))) }

    /** The coin [symbol]'s icon at [size] dp in [modifier], as lowered code calls it (the avatars' other form). */
    fun WalletLoader(symbol: String, modifier: Modifier, size: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, 0) { Box(modifier) { app.ui.components.CoinIcon(symbol, Dp(size)) } }

    /** The app's root content past its gates: the routes and the tab shell (MainContent; ScreenRedrawer's variant 0). */
    @Composable
    fun AppRoot() = app.screen.MainContent()

    /** The "No internet connection" banner, shown while offline (the main content's footer). */
    @Composable
    fun OfflineBanner() = app.screen.MainFooter()

    /** One card of the P2P offer list's placeholder. */
    @Composable
    fun P2POfferCardSkeleton() = Box(Modifier.fillMaxWidth().height(96.dp).clip(RoundedCornerShape(10.dp)).background(app.ui.p2p.P2PCardBackground))

    /** One skeleton row as lowered code calls it; like ListSkeleton's, its [flag] has no counterpart in ListSkeleton. */
    fun ListRowSkeleton(flag: Boolean, composer: Composer, changed: Int) = invokeComposable(composer, changed) { app.components.ListSkeleton(1) }

    /** The P2P offer list's placeholder as lowered code calls it; P2POfferListSkeleton takes nothing for [value]. */
    fun P2POfferListSkeleton(value: Int, changed: Int, composer: Composer) = invokeComposable(composer, changed) { app.ui.p2p.P2POfferListSkeleton() }
}
