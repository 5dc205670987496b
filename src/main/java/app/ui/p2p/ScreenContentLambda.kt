/*
 * Draws one of six composable bodies from a single callable object, picking the body by variant
 * each time it is invoked: two order-inquiry bodies, a confirm button, a spot value header, a
 * search hint row, or a screenshot section. Every body except the screenshot section reads or
 * writes the shared expandedState. The caller must therefore pass a Boolean state for variants 0
 * to 3 and a Number for variant 4, or the casts fail. onAction is the only outward callback, and
 * the order-inquiry bodies clear expandedState before they call it.
 */
package app.ui.p2p

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import assets.AccentColor
import assets.AssetValueHeader
import skeleton.ScreenshotBlock
import support.SearchHintContent
import support.SearchHintTransition
import theme.CardBackground
import theme.HintIconTint

/**
 * Content lambda shared by several screens; [variant] selects what is drawn.
 * [expandedState] holds a Boolean for variants 0 to 3 and an Int for variant 4.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val variant: Int,
    val onAction: () -> Unit,
    val expandedState: MutableState<*>
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any?) {
        // Any value outside 0 to 4, negative values included, reaches the else branch, where the
        // cast fails at runtime if scope is null or is not a BoxWithConstraintsScope.
        when (variant) {
            0 -> cancelledContent()
            1 -> completedContent()
            2 -> marginDisclosureItem()
            3 -> spotValueItem()
            4 -> supportLandingItem()
            else -> screenshotSection(scope as BoxWithConstraintsScope)
        }
    }

    @Composable
    private fun cancelledContent() {
        // The title is centered and the close icon is aligned to the end of the same full-width
        // box, so the two overlap only if the title is wide enough to reach the icon.
        Box(modifier = Modifier.fillMaxWidth(1.0f)) {
            Text(
                text = "Order inquiry",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // The close icon only writes false to expandedState and never calls onAction, which is
            // what separates dismissing from reporting.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(18.dp)
                    .clickable(onClick = remember { { (expandedState as MutableState<Boolean>).value = false } }),
                tint = SecondaryTextColor
            )
        }
        Spacer(Modifier.height(18.dp))
        Text(
            text = "If you have any questions about this order, please click the button below to file a claim. Please note that since this transaction has been completed and the assets are no longer under the platform's custody, the platform will not be able to directly assist you in recovering the assets.",
            modifier = Modifier.padding(bottom = 16.dp),
            color = SecondaryTextColor,
            fontSize = 13.5.sp,
            lineHeight = 20.sp
        )
        // The warning glyph and the warning sentence are separate Text calls in one Row, so a long
        // sentence wraps in its own column beside the glyph.
        Row(modifier = Modifier.padding(bottom = 22.dp)) {
            Text(
                text = "\u26a0 ",
                color = Color(4293966091L),
                fontSize = 13.sp
            )
            Text(
                text = "A malicious claim may result in account freeze.",
                color = Color(4293966091L),
                fontSize = 12.5.sp,
                lineHeight = 18.sp
            )
        }
        // The handler sets expandedState to false before it calls onAction, so the state is
        // already cleared when the action runs; because it is remembered with onAction as the key,
        // it is rebuilt only when a different callback is passed.
        PrimaryButton(
            "Report a dispute",
            remember(onAction) {
                {
                    (expandedState as MutableState<Boolean>).value = false
                    onAction()
                }
            }
        )
    }

    /**
     * Draws the same title, notice, warning and button as cancelledContent, with the same close
     * and report handling.
     */
    @Composable
    private fun completedContent() {
        Box(modifier = Modifier.fillMaxWidth(1.0f)) {
            Text(
                text = "Order inquiry",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(18.dp)
                    .clickable(onClick = remember { { (expandedState as MutableState<Boolean>).value = false } }),
                tint = SecondaryTextColor
            )
        }
        Spacer(Modifier.height(18.dp))
        Text(
            text = "If you have any questions about this order, please click the button below to file a claim. Please note that since this transaction has been completed and the assets are no longer under the platform's custody, the platform will not be able to directly assist you in recovering the assets.",
            modifier = Modifier.padding(bottom = 16.dp),
            color = SecondaryTextColor,
            fontSize = 13.5.sp,
            lineHeight = 20.sp
        )
        Row(modifier = Modifier.padding(bottom = 22.dp)) {
            Text(
                text = "\u26a0 ",
                color = Color(4293966091L),
                fontSize = 13.sp
            )
            Text(
                text = "A malicious claim may result in account freeze.",
                color = Color(4293966091L),
                fontSize = 12.5.sp,
                lineHeight = 18.sp
            )
        }
        PrimaryButton(
            "Report a dispute",
            remember(onAction) {
                {
                    (expandedState as MutableState<Boolean>).value = false
                    onAction()
                }
            }
        )
    }

    @Composable
    private fun marginDisclosureItem() {
        // Reading value subscribes this body to the state, so a change made elsewhere recomposes
        // the button; a non-Boolean value makes this cast fail.
        val checked = expandedState.value as Boolean
        // While checked is false the clickable is disabled, so onAction cannot fire, and both the
        // background and the text use their alternate colors.
        Box(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(horizontal = 14.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (checked) AccentColor else Color(4280035884L))
                .clickable(enabled = checked, onClick = remember(onAction) { { onAction() } })
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Confirm",
                color = Color(if (checked) 4278194714L else 4284116592L),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    @Composable
    private fun spotValueItem() {
        val checked = expandedState.value as Boolean
        // The remembered handler flips the stored Boolean, so true becomes false and false becomes
        // true; it has no keys and is built once for this slot, while onAction is passed through
        // unchanged.
        AssetValueHeader(
            "Spot value (est.)",
            checked,
            remember {
                {
                    (expandedState as MutableState<Boolean>).value = !(expandedState.value as Boolean)
                }
            },
            null,
            onAction
        )
    }

    @Composable
    private fun supportLandingItem() {
        // The 16 dp padding is applied before the clip, so it stays outside the rounded card,
        // while the 14 dp and 12 dp padding after the background falls inside it; the whole row
        // calls onAction when tapped.
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(CardBackground)
                .clickable(onClick = onAction)
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = HintIconTint
            )
            Spacer(Modifier.width(8.dp))
            // The state is read as any Number and truncated to Int, so 2.7 becomes 2; each change
            // of that Int makes AnimatedContent swap the hint using SearchHintTransition and
            // SearchHintContent.
            AnimatedContent(
                targetState = (expandedState.value as Number).toInt(),
                transitionSpec = SearchHintTransition,
                label = "searchHint",
                content = SearchHintContent
            )
        }
    }

    @Composable
    private fun screenshotSection(scope: BoxWithConstraintsScope) {
        val state = expandedState
        // The first block receives onAction directly as its trailing argument, after four float
        // arguments.
        scope.ScreenshotBlock(0.0F, 0.2F, 0.14F, 0.35F, onAction)
        // The second block receives a lambda that reads state.value only when it is invoked, so it
        // sees the value current at that moment rather than the value at composition.
        scope.ScreenshotBlock(0.1F, 0.65F, 0.8F, 0.28F) { state.value }
    }
}
