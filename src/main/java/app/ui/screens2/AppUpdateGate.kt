/*
 * Decides, once the app config has arrived, whether the app is blocked by a full-screen update
 * gate, interrupted by a soft update dialog, shown a promo dialog, or left alone, and supplies the
 * pieces those choices use. AppUpdateGate keeps the fetched config, the promo and two dismissal
 * flags as remembered state, starts the fetch once, and works out again on each recomposition
 * which branch applies. The forced gate sends the user to the store page through openPlayStore,
 * while the promo call-to-action opens its own link. UpdateButton is a slide-to-confirm control
 * that fires its callback only after the handle is released near the far end.
 */
@file:JvmName("AppUpdateGateFile")

package app.ui.screens2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.invokeComposable
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitApi
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

// ─────────────────────────────────────────────────────────────────────────────
//  AppUpdateGate.kt — update / promo gate.
//
//    - on launch, fetches the backend app-config
//    - build below minSupportedVersionCode       -> full-screen update gate
//    - a newer latestVersionCode (not snoozed)   -> Update dialog
//    - a promo (and no newer version)            -> promo dialog
//    - otherwise                                 -> nothing
// ─────────────────────────────────────────────────────────────────────────────

var updateChecked = false

/**
 * The handle colour is used by UpdateButton; the update colour fills the button of the forced
 * gate.
 */
private val SlideHandleColor = Color(0xFF17181C)
private val UpdateButtonColor = Color(0xFF00B7D4)

/**
 * Shows nothing until the app config has loaded, or when no dialog applies.
 */
@Composable
fun AppUpdateGate() {
    val ctx = LocalContext.current

    // Both state holders are handed to the fetch coroutine below. Config stays null until it is
    // filled, and while it is null the early return keeps this composable empty.
    val configState = remember { mutableStateOf<BitegitApi.AppConfig?>(null) }
    val config by configState
    val dismissedState = remember { mutableStateOf(false) }
    val dismissed by dismissedState
    val promoState = remember { mutableStateOf<BitegitApi.AppPromo?>(null) }
    val promo by promoState
    val promoDismissedState = remember { mutableStateOf(false) }
    var promoDismissed by promoDismissedState

    // Keyed on Unit, so the fetch runs once when this composable enters composition and not on
    // every recomposition; leaving composition cancels it.
    LaunchedEffect(Unit) { FetchAppConfigCoroutine(configState, promoState) }

    val c = config ?: return
    val currentBuild = 5 // version code of this build
    // Example: with this build at 5, minSupportedVersionCode 6 and latestVersionCode 7, forced and
    // updateAvailable are both true, the snooze is ignored, and the full-screen gate is shown.
    val forced = currentBuild < c.minSupportedVersionCode
    val updateAvailable = c.latestVersionCode > currentBuild
    // A snooze only applies to non-forced updates of the same latest version.
    val snoozedThisVersion = !forced && AppPrefs.updateSnoozedVersionCode == c.latestVersionCode
    // Either a dismissal during this composition or a stored snooze for this exact latest version
    // hides the dialog; a later latest version code no longer matches the snooze, so the dialog
    // comes back.
    val showUpdateDialog = updateAvailable && !dismissed && !snoozedThisVersion

    // The forced branch is reached only through showUpdateDialog, so it also needs updateAvailable
    // to be true and dismissed to be false.
    if (showUpdateDialog && forced) {
        // Forced updates replace the whole app with a full-screen gate
        // instead of a dismissible dialog.
        ForceUpdateScreen(config = c, onUpdate = ctx::openPlayStore)
        return
    }

    if (showUpdateDialog) {
        // The snooze action is remembered per config, so a new config object gets a new action
        // bound to its version, while dismissedState stays the same holder throughout.
        ConfigScreenComposable(c, { ctx.openPlayStore() }, remember(c) { SnoozeUpdateAction(c, dismissedState) })
        return
    }

    val promoData = promo
    // The promo waits until no newer version exists: while updateAvailable is true it stays
    // hidden, even after the update dialog was dismissed or snoozed.
    if (promoData != null && !updateAvailable && !promoDismissed) {
        PromoDialogWrapper(
            data = promoData,
            onCtaClick = {
                val url = promo?.ctaUrl
                if (!url.isNullOrBlank()) {
                    // A missing handler or a malformed link makes startActivity throw; runCatching
                    // swallows that, and the promo is still marked dismissed afterwards. NEW_TASK
                    // lets the activity start from a non-activity context.
                    runCatching {
                        ctx.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    }
                }
                promoDismissed = true
            },
            onDismiss = { promoDismissed = true },
        )
    }
}

/**
 * Full-screen "Update required" gate shown on forced updates.
 *
 * There's intentionally no "Close" / dismiss affordance — the only way
 * past this screen is updating.
 */
@Composable
private fun ForceUpdateScreen(config: BitegitApi.AppConfig, onUpdate: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0B)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Update required",
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = "This version of Lumora is no longer supported. Please update to continue.",
                color = Color(0xFF9A9AA2),
                fontSize = 13.sp,
            )
            // Unlike UpdateDialog, this screen shows the release notes as one raw block, without
            // splitting them into bullets.
            if (!config.releaseNotes.isBlank()) {
                Spacer(Modifier.height(14.dp))
                Text(
                    text = config.releaseNotes,
                    color = Color(0xFF7A7A82),
                    fontSize = 12.sp,
                    lineHeight = 17.sp,
                )
            }
            Spacer(Modifier.height(24.dp))
            // The whole padded box is the click target; in AppUpdateGate, onUpdate opens the store
            // page.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(UpdateButtonColor)
                    .clickable(onClick = onUpdate)
                    .padding(vertical = 14.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "Update now  \u00b7  v${config.latestVersionName}",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/** ForceUpdateScreen as its restart lambda (ConfigContentWrapper) calls it: with the composer and its flags. */
internal fun forceUpdateScreen(config: BitegitApi.AppConfig, onUpdate: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { ForceUpdateScreen(config, onUpdate) }

/**
 * The promo card (PromoDialogContent) in a dialog. Tapping outside or pressing back calls onDismiss.
 */
@Composable
internal fun PromoDialog(
    promo: BitegitApi.AppPromo,
    onCta: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Turning off usePlatformDefaultWidth removes the platform width limit, so the inner box's
    // 384dp cap and 16dp side padding decide how wide the card is.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnClickOutside = true, dismissOnBackPress = true, usePlatformDefaultWidth = false),
    ) {
        Box(Modifier.widthIn(max = 384.dp).padding(horizontal = 16.dp)) { PromoDialogContent(promo, onDismiss, onCta) }
    }
}

/**
 * Soft update dialog: the release notes are turned into a list and passed with both callbacks to
 * UpdateDialogContent. The default dialog properties let a back press or an outside tap call
 * onDismiss.
 */
@Composable
internal fun UpdateDialog(
    config: BitegitApi.AppConfig,
    onUpdate: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Splits the release notes into one bullet per line, stripping any
    // leading dash and dropping blank lines.
    val notes = remember(config.releaseNotes) {
        // Example: the lines "- Faster sync", a blank line and "  -Dark mode" yield ["Faster
        // sync", "Dark mode"]; only one leading dash is removed, so "--x" becomes "-x".
        config.releaseNotes
            .lines()
            .map { it.trim().removePrefix("-").trim() }
            .filter { it.isNotBlank() }
    }
    Dialog(
        onDismissRequest = onDismiss, // soft update — user can dismiss / skip
    ) {
        UpdateDialogContent(config, notes, onUpdate, onDismiss)
    }
}

/**
 * "Slide to update" bar. The user drags the handle across the track to
 * confirm; the label fades out as the handle moves.
 */
@Composable
internal fun UpdateButton(onSlideComplete: () -> Unit) {
    val density = LocalDensity.current
    val handleSizeDp = 48.dp
    val handleSizePx = with(density) { handleSizeDp.toPx() }
    // Stays 0 until the first layout reports the track width, which makes usable 0 and holds the
    // handle at the start.
    var trackWidthPx by remember { mutableStateOf(0f) }
    // Horizontal handle offset in pixels, counted from the 4dp start padding. As an Animatable, it
    // lets drag updates and the release animation share one value.
    val offset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    var completing by remember { mutableStateOf(false) } // swaps arrow for spinner once released at the end

    // Example at density 2: a 300px track and a 96px handle give maxOffset 204; removing the 4dp
    // (8px) gap at each end leaves usable 188, so an offset of 94 gives progress 0.5 and a
    // half-faded label.
    val maxOffset = (trackWidthPx - handleSizePx)
    val paddingPx = with(density) { 4.dp.toPx() }
    val usable = (maxOffset - paddingPx * 2).coerceAtLeast(0f)
    // Checking for usable <= 0 avoids dividing by zero before the track is measured or when it is
    // narrower than the handle.
    val progress = if (usable <= 0f) 0f else (offset.value / usable).coerceIn(0f, 1f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .onSizeChanged { trackWidthPx = it.width.toFloat() }
            .clip(RoundedCornerShape(14.dp))
            .background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "Slide to update",
            color = Color(0xFF8A8A92).copy(alpha = 1f - progress),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Padding comes before offset, so the handle rests 4dp in from the start edge with the
            // offset added on top. Each drag delta launches a snapTo clamped to 0..usable, because
            // the delta callback cannot suspend.
            Box(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .offset { IntOffset(offset.value.roundToInt(), 0) }
                    .size(handleSizeDp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(SlideHandleColor)
                    .draggable(
                        state = rememberDraggableState { delta ->
                            scope.launch { offset.snapTo((offset.value + delta).coerceIn(0f, usable)) }
                        },
                        orientation = Orientation.Horizontal,
                        enabled = !completing,
                        onDragStopped = {
                            // Released near the end: finish the slide; otherwise snap back.
                            scope.launch {
                                // With usable at 188, a release at or beyond 169.2px counts as
                                // complete. The handle then animates to the end, completing turns
                                // off dragging and shows the spinner, and onSlideComplete runs
                                // only after that animation ends. Nothing here sets completing
                                // back to false.
                                if (usable > 0f && offset.value >= usable * 0.9f) {
                                    offset.animateTo(usable)
                                    completing = true
                                    onSlideComplete()
                                } else {
                                    // Any release short of the threshold, including every release
                                    // while usable is 0, animates the handle back to the start.
                                    offset.animateTo(0f)
                                }
                            }
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                if (completing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.White,
                    )
                }
            }
        }
    }
}

/**
 * Opens this app's Play Store page, falling back to the web listing when
 * no market app can handle the intent.
 */
fun Context.openPlayStore() {
    // Captures the context's package name so that both store links point at this app's own
    // listing.
    val packageName = packageName
    // startActivity throws when no activity handles the market scheme; runCatching turns that into
    // a failed Result instead of a crash.
    val marketResult = runCatching {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    // Only a failed market attempt falls back to the web listing on Google Play; if that also
    // fails, the error is swallowed and nothing opens.
    if (marketResult.isFailure) {
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
