/*
 * Packs many small callbacks into one class: the slot number picks a branch in invoke, which casts
 * its argument to what that branch needs and returns a value or Unit. Branches fill lazy lists
 * from shared slot content, map numbers for slide offsets, build tab transitions, draw a scaled
 * icon, or derive keys and type tags from rows. The companion holds one shared instance per slot,
 * and slot 6 reads two of them.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.support.ListEntry
import app.ui.p2p.LazyItemContent
import app.ui.screens.ListItemLambda as ListTypeLambda
import app.ui.screens2.buildPolygonPath as polylinePath

/**
 * Single-argument function whose behaviour is picked by [slot]; the shared instances live in the companion.
 */
class SectionLambda(val slot: Int) : (Any?) -> Any? {
    /**
     * Each slot expects its own argument type, and any other type throws ClassCastException at the
     * cast; slot 0 accepts anything.
     */
    override fun invoke(scope: Any?): Any? {
        return when (slot) {
            0 -> Unit

            // Items are added in screen order: six fixed items, one row per entry of mainEntries,
            // then the last item. An empty mainEntries puts the last item right after the sixth.
            1 -> {
                val region = scope as LazyListScope
                region.item(content = MainListSlots.firstItem)
                region.item(content = MainListSlots.secondItem)
                region.item(content = MainListSlots.thirdItem)
                region.item(content = MainListSlots.fourthItem)
                region.item(content = MainListSlots.fifthItem)
                region.item(content = MainListSlots.sixthItem)
                val entries = mainEntries
                // The row content is wrapped by composableLambdaInstance so it can be passed as a
                // composable item lambda that takes the row index.
                region.items(
                    count = entries.size,
                    key = null,
                    contentType = ListTypeLambda(entries, 5),
                    itemContent = composableLambdaInstance(-632812321, true, LazyItemContent(entries, 1))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                region.item(content = MainListSlots.lastItem)
                Unit
            }

            2 -> {
                val region = scope as LazyListScope
                region.item(content = MainListSlots.singleItem)
                Unit
            }

            // Slots 3, 4 and 5 are plain mappings: the entry's key, the number as an Int, and its
            // negation, so an input of 1080 gives 1080 from slot 4 and -1080 from slot 5.
            3 -> {
                (scope as ListEntry).key
            }

            4 -> {
                (scope as Number).toInt()
            }

            5 -> {
                -(scope as Number).toInt()
            }

            // Fixed slide that ignores its argument: slot 4 supplies the incoming offset and slot
            // 5 the outgoing one. With a width of 1080 the new content starts at x 1080 and the
            // old content ends at x -1080, both with default fades. The casts rely on those
            // instances taking and returning boxed Ints.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val offsetIn = negateInt as (Int) -> Int
                @Suppress("UNCHECKED_CAST")
                val offsetOut = slideInTransition as (Int) -> Int
                (slideInHorizontally(initialOffsetX = offsetIn) + fadeIn())
                    .togetherWith(slideOutHorizontally(targetOffsetX = offsetOut) + fadeOut())
            }

            7 -> {
                val transition = scope as AnimatedContentTransitionScope<*>
                val tabs: List<Any?> = homeTabs
                // Slide forward when moving to a later tab, backward otherwise.
                val toIndex = tabs.indexOf(transition.targetState)
                val fromIndex = tabs.indexOf(transition.initialState)
                // indexOf gives -1 for a state missing from homeTabs, and ties, such as the same
                // tab or both missing, count as forward. Going from tab 1 to tab 3 on a 600 px
                // width gives direction 1: new content enters from 100 and old content leaves to
                // -100, sliding over 240 ms and fading over 180 ms.
                val direction = if (toIndex >= fromIndex) 1 else -1
                (slideInHorizontally(
                    tween(durationMillis = 240),
                ) { width -> width / 6 * direction }
                        + fadeIn(
                            animationSpec = tween(durationMillis = 180),
                        )).togetherWith(
                    slideOutHorizontally(
                        tween(durationMillis = 240),
                    ) { width -> -width / 6 * direction }
                            + fadeOut(
                        animationSpec = tween(durationMillis = 180),
                    ),
                )
            }

            8 -> {
                val drawScope = scope as DrawScope
                // Icon points are on a 32-unit grid. Scale comes from the width only, so a 64 px
                // wide canvas gives scale 2, while the circle's radius follows the smaller side.
                val scale = drawScope.size.width / 32f
                // The circle uses the draw area's default center and is drawn first, so the white
                // shapes land on top of it.
                drawScope.drawCircle(
                    color = Color(0xFFF3BA2F),
                    radius = drawScope.size.minDimension / 2f,
                )
                val foldA =
                    listOf(Offset(12f, 14f), Offset(16f, 10f), Offset(20f, 14f), Offset(22.3f, 11.7f), Offset(16f, 5.4f), Offset(9.7f, 11.7f))
                val foldB =
                    listOf(Offset(6f, 16f), Offset(8.3f, 13.7f), Offset(10.7f, 16f), Offset(8.3f, 18.3f))
                val braceA = listOf(
                    Offset(12f, 18f),
                    Offset(16f, 22f),
                    Offset(20f, 18f),
                    Offset(22.3f, 20.3f),
                    Offset(16f, 26.6f),
                    Offset(9.7f, 20.3f)
                )
                val braceB =
                    listOf(Offset(21.3f, 16f), Offset(23.7f, 13.7f), Offset(26f, 16f), Offset(23.7f, 18.3f))
                val cage = listOf(
                    Offset(18.3f, 16f),
                    Offset(16f, 13.7f),
                    Offset(14.3f, 15.4f),
                    Offset(14f, 15.7f),
                    Offset(14.3f, 16f),
                    Offset(16f, 18.3f)
                )
                // Each point list goes through the path builder with the same scale and is drawn
                // with drawPath's default fill.
                listOf(foldA, foldB, braceA, braceB, cage).forEach { points ->
                    drawScope.drawPath(
                        path = polylinePath(points, scale),
                        color = Color.White,
                    )
                }
                Unit
            }

            // Same direction rule as slot 7 but over exploreTabs, with 260 ms slides and 200 ms
            // fades.
            9 -> {
                val transition = scope as AnimatedContentTransitionScope<*>
                val tabs: List<Any?> = exploreTabs
                // Slide forward when moving to a later tab, backward otherwise.
                val toIndex = tabs.indexOf(transition.targetState)
                val fromIndex = tabs.indexOf(transition.initialState)
                val direction = if (toIndex >= fromIndex) 1 else -1
                (slideInHorizontally(
                    tween(durationMillis = 260),
                ) { width -> width / 6 * direction }
                        + fadeIn(
                            animationSpec = tween(durationMillis = 200),
                        )).togetherWith(
                    slideOutHorizontally(
                        tween(durationMillis = 260),
                    ) { width -> -width / 6 * direction }
                            + fadeOut(
                        animationSpec = tween(durationMillis = 200),
                    ),
                )
            }

            // Slots 10 to 28 return either a fixed tag string or a string read from the row, and
            // the cast fixes which row type each slot expects.
            10 -> "simple"

            11 -> (scope as SimpleRow).symbol

            12 -> "simple"

            13 -> (scope as SimpleRow).symbol

            14 -> "simple"

            15 -> (scope as OnchainRow).sym

            16 -> "onchain"

            // Symbol and chain are joined with no separator, so symbol "ABC" on chain "X1" gives
            // "ABCX1".
            17 -> {
                val row = scope as CryptoRow
                row.symbol + row.chain
            }

            18 -> "crypto"

            19 -> {
                val row = scope as CryptoRow
                row.symbol + row.chain
            }

            20 -> {
                val row = scope as CryptoRow
                row.symbol + row.chain
            }

            21 -> "crypto"

            22 -> {
                val row = scope as CryptoRow
                row.symbol + row.chain
            }

            23 -> "crypto"

            24 -> "crypto"

            25 -> (scope as SimpleRow).symbol

            26 -> "simple"

            27 -> (scope as SimpleRow).symbol

            28 -> "simple"

            else -> (scope as SimpleRow).symbol
        }
    }

    /**
     * One instance per slot, created once when the companion is initialised; slot 6 depends on the
     * slot 4 and slot 5 instances here.
     */
    companion object {
        val booleanIgnored = SectionLambda(0)
        val lazyListMain = SectionLambda(1)
        val lazyListSecondary = SectionLambda(2)
        val lazyListHeader = SectionLambda(3)
        val negateInt = SectionLambda(4)
        val slideInTransition = SectionLambda(5)
        val slideOutTransition = SectionLambda(6)
        val nullSectionLambda = SectionLambda(7)

        val tabLabelLambda = SectionLambda(8)
        val tabPanelLambda = SectionLambda(9)
        val cardLabelLambda = SectionLambda(10)
        val cardPanelLambda = SectionLambda(11)
        val sectionTitleLambda = SectionLambda(12)
        val sectionSubtitleLambda = SectionLambda(13)
        val sectionBodyLambda = SectionLambda(14)
        val sectionFooterLambda = SectionLambda(15)
        val sectionActionLambda = SectionLambda(16)
        val sectionDividerLambda = SectionLambda(17)
        val sectionEndLambda = SectionLambda(18)
        val iconCanvasLambda = SectionLambda(19)
        val iconPathLambda = SectionLambda(20)
        val directionForwardLambda = SectionLambda(21)
        val directionBackwardLambda = SectionLambda(22)
        val chipLabelLambda = SectionLambda(23)
        val chipPanelLambda = SectionLambda(24)
        val rowLabelLambda = SectionLambda(25)
        val rowPanelLambda = SectionLambda(26)
        val itemNameLambda = SectionLambda(27)
        val itemDetailLambda = SectionLambda(28)

        /**
         * Slot 29 has no branch of its own and takes the else path, returning the SimpleRow
         * symbol.
         */
        val itemTrailingLambda = SectionLambda(29)
    }
}
