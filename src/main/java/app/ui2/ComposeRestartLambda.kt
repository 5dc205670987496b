/*
 * Adapts one class to many composable call sites. Kinds 0 to 2 compose the content of a lazy list,
 * grid or pager item, and every higher kind restarts a composable with the stored payload. For
 * kinds 0 to 2, index is the global item position and payload is the item provider, whose interval
 * list maps that position to an interval and a local offset. For higher kinds, index carries the
 * changed flags to reapply, and the flags passed in are ignored.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.async.InputState
import app.buysell.ShapeViews
import app.grid.GridInterval
import app.grid.GridItemProvider
import app.grid.GridItemScope
import app.input.InputViews
import app.layout.LayoutContent
import app.market.BotCard
import app.market.PayoutRecord
import app.market.RewardRecord
import app.material.MaterialContent
import app.pager.PagerInterval
import app.pager.PagerItemProvider
import app.pager.PagerScope
import app.pathdata.PathShape
import app.screens.DetailScreens
import app.screens.HeaderModel
import app.screens.SectionModel
import app.support.ContentBlock
import app.ui.buysell.ArticleBlock
import app.ui.components.ArticleCard
import app.ui.invokeComposable
import app.ui.screens2.BotCardView
import app.ui.screens2.CalendarEvent
import app.ui.screens2.CalendarRowView
import app.ui.screens2.PaperOrderRow
import app.ui.screens2.SquarePostCard
import app.ui.screens2.TraderCardView
import app.ui3.ContentSection
import app.widgets.WidgetContent
import bridge.Content
import com.fenvero.app.data.PaperOrder

/**
 * Two-argument composable lambda selected by [kind]: the item content of a lazy
 * list, grid or pager, or the restart of a composable with [payload].
 */
internal class `ComposeRestartLambda`(
    private val `index`: Int,
    private val kind: Int,
    val payload: Any
    ) : Function2<Any?, Any?, Any> {

    /**
     * The payload is cast per kind, so a kind paired with the wrong payload type fails with a
     * ClassCastException when it is invoked.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skips only when the masked flags equal 0b0010 and the composer allows skipping.
                // For example, changed = 2 gives 2 and 0b1011 = 2, so the group is skipped, while
                // changed = 3 gives 3, so the item is composed again.
                if ((changed and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace key matches the group key that LazyListItemProviderImpl passes
                        // to composableLambda when it wraps this lambda.
                        traceEventStart(-824725566, changed, -1,
                            "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item.<anonymous> (LazyListItemProvider.kt:77)")
                    }
                    val provider = payload as LazyListItemProviderImpl
                    // intervalAt finds the interval holding the global index, and subtracting its
                    // start gives the position inside that interval. For example, index 7 in an
                    // interval starting at 5 becomes local item 2.
                    val interval = provider.intervalContent.intervals.intervalAt(`index`)
                    val localIndex = `index` - interval.startIndex
                    val listInterval = interval.value as ListInterval
                    // The list passes the provider's own item scope, while the grid and pager
                    // branches use a singleton scope instead.
                    listInterval.item.invoke(provider.itemScope, localIndex, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(726189336, changed, -1,
                            "androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl.Item.<anonymous> (LazyGridItemProvider.kt:76)")
                    }
                    val interval = (payload as GridItemProvider).intervalContent.intervals.intervalAt(`index`)
                    val localIndex = `index` - interval.startIndex
                    val gridInterval = interval.value as GridInterval
                    // Unlike the list and pager branches, the grid item receives the constant
                    // changed value 0b0110 rather than 0.
                    gridInterval.item.invoke(GridItemScope.INSTANCE, localIndex, composer, 0b0110)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1142237095, changed, -1,
                            "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item.<anonymous> (LazyLayoutPager.kt:197)")
                    }
                    val interval = (payload as PagerItemProvider).intervalContent.intervals.intervalAt(`index`)
                    val localIndex = `index` - interval.startIndex
                    val pagerInterval = interval.value as PagerInterval
                    pagerInterval.item.invoke(PagerScope.INSTANCE, localIndex, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }

        // This is the restart path for kinds 3 and above. The incoming flags are read only for the
        // cast, and the stored index stands in as the changed flags.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Setting bit 0 forces the restarted composable to recompose. For example, a stored 0b0110
        // becomes 0b0111 before updateChangedFlags adjusts it.
        val changedFlags = updateChangedFlags(`index` or 0b0001)

        // Each kind names one composable and the payload type it expects, and any kind above 16
        // falls to the widget content branch.
        when (kind) {
            3 -> InputViews.InputField(payload as InputState, composer, changedFlags)
            4 -> invokeComposable(composer, changedFlags) { ArticleBlock(payload as ContentBlock) }
            5 -> (payload as ContentSection).Content(composer, changedFlags)
            6 -> (payload as MaterialContent).Content(composer, changedFlags)
            7 -> invokeComposable(composer, changedFlags) { BotCardView(payload as BotCard) }
            8 -> invokeComposable(composer, changedFlags) { TraderCardView(payload as RewardRecord) }
            9 -> invokeComposable(composer, changedFlags) { SquarePostCard(payload as PayoutRecord) }
            10 -> invokeComposable(composer, changedFlags) { CalendarRowView(payload as CalendarEvent) }
            11 -> DetailScreens.SectionView(payload as SectionModel, composer, changedFlags)
            12 -> DetailScreens.HeaderView(payload as HeaderModel, composer, changedFlags)
            13 -> invokeComposable(composer, changedFlags) { PaperOrderRow(payload as PaperOrder) }
            // Only the outer List cast is checked at runtime; the String element type is erased
            // and not verified here.
            @Suppress("UNCHECKED_CAST")
            14 -> invokeComposable(composer, changedFlags) { ArticleCard(payload as List<String>) }
            15 -> ShapeViews.ShapeIcon(payload as PathShape, composer, changedFlags)
            16 -> (payload as LayoutContent).Content(composer, changedFlags)
            else -> (payload as WidgetContent).Content(composer, changedFlags)
        }
        return Unit
    }
}
