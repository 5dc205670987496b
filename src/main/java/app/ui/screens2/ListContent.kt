/*
 * Adds four items to a lazy list in this order: a trade order header, a body, a footer and a fixed
 * slot. The constructor captures every value and state those items read, and each item lambda
 * passes them on when it composes. The header and the body both get secondState, flagOne and
 * flagTwo. The body and the footer both get config and flagTwo, so these values are shared across
 * rows.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/**
 * Because it is a Function1 over LazyListScope, an instance can be passed wherever a
 * LazyListScope.() -> Unit content block is expected.
 */
class ListContent(
    private val firstState: MutableState<Boolean>,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    private val secondState: MutableState<Int>,
    private val name: String,
    private val timeout: Color,
    private val onAction: (String) -> Unit,
    private val thirdState: MutableState<String>,
    private val fourthState: MutableState<String>,
    private val flagThree: Boolean,
    private val action: () -> Unit,
    private val ratioOne: Double,
    private val context: Context,
    private val ratioTwo: Double,
    private val ratioThree: Double,
    private val scope: CoroutineScope,
    private val flagFour: Boolean,
    private val delay: Color,
    private val fifthState: MutableState<String>,
    private val sixthState: MutableState<String>,
    private val seventhState: MutableState<String>,
    private val title: String,
    private val subtitle: String,
    private val eighthState: MutableState<String>,
    private val ninthState: MutableState<Int>,
    private val tag: String,
    private val tenthState: MutableState<Boolean>,
    private val eleventhState: MutableState<Int>,
    private val config: MarketType,
    private val twelfthState: MutableState<Boolean>,
    private val thirteenthState: MutableState<Boolean>,
    private val fourteenthState: MutableState<String>,
) : Function1<LazyListScope, Unit> {
    /**
     * Each item call adds one row without a key, so rows are identified by position and the order
     * of these calls is the display order.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            TradeOrderItemContent(
                firstState,
                flagOne,
                flagTwo,
                secondState,
                name,
                timeout,
                onAction,
            )
        }

        lazyListScope.item {
            // Builds the body holder and calls renderItem with this item's LazyItemScope, so the
            // whole body draws inside this one row.
            TradeOrderBodyContent(
                secondState,
                thirdState,
                flagOne,
                flagTwo,
                fourthState,
                flagThree,
                action,
                ratioOne,
                context,
                ratioTwo,
                ratioThree,
                scope,
                flagFour,
                delay,
                fifthState,
                sixthState,
                seventhState,
                title,
                subtitle,
                eighthState,
                ninthState,
                tag,
                tenthState,
                eleventhState,
                config,
                twelfthState,
                thirteenthState,
            ).renderItem(this)
        }

        lazyListScope.item {
            ListFooter(
                config,
                flagTwo,
                fourteenthState,
            )
        }

        // Calls the slot with the composer of this item's composition, so its content draws as the
        // last row.
        lazyListScope.item { ScreenSlotsK.slotA.invoke(currentComposer, 0) }
    }
}
