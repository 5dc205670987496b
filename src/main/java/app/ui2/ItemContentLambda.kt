/*
 * Serves three unrelated four-argument call sites chosen by kind. Kind 0 wraps the body of a
 * single lazy list item, kind 1 resolves a typeface for a paragraph, and every other kind renders
 * one clickable title of the support help catalog. The composable kinds take scope, index,
 * composer and changed flags, fill in dirty bits for the arguments they read, and skip when
 * nothing relevant changed. Kind 1 returns the typeface rather than Unit and may replace the
 * paragraph's resolvedTypefaces.
 */
package app.ui2

import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.font.FontFamily
import app.font.FontFamilyResolver
import app.font.FontStyle
import app.font.FontSynthesis
import app.font.FontWeight
import app.font.ImmutableTypefaceResult
import app.font.TypefaceDirtyTracker
import app.material.TextViews
import app.paragraph.ParagraphIntrinsics
import app.state.lambda.ClickLambdaFactory
import app.support.QuickLinkGroup
import app.support.SupportCatalog
import app.wallet.AppColors
import ui.EmptyModifier
import units.TextUnits

/**
 * Four-argument lambda selected by [kind]: a lazy list item body, the typeface
 * resolver of a paragraph, or a selectable entry of the support catalog.
 */
internal class `ItemContentLambda`(
    val payload: Any,
    private val kind: Int
    ) : Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val lItemScope = p1 as LazyItemScope
                (p2 as Number).toInt()
                val lComposer = p3 as Composer
                var lDirty = (p4 as Number).toInt()
                // When the caller left the scope bits (0xe) unset, they are filled from the
                // composer: 4 if the scope changed, 2 if it is the same.
                if ((lDirty and 0xe) == 0) {
                    lDirty = lDirty or if (lComposer.changed(lItemScope)) 4 else 2
                }
                // For example, an incoming 0x80 with an unchanged scope gives 0x82, and 0x82 and
                // 0x28b = 130, so the item is skipped if the composer allows it.
                if ((lDirty and 0x28b) == 130 && lComposer.skipping) {
                    lComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1010194746, lDirty, -1,
                            "androidx.compose.foundation.lazy.LazyListIntervalContent.item.<anonymous> (LazyListIntervalContent.kt:58)")
                    }
                    @Suppress("UNCHECKED_CAST")
                    val content = payload as Function3<LazyItemScope, Composer, Int, Any?>
                    // Only the scope's bits are forwarded, because the wrapped content takes no
                    // index.
                    content.invoke(lItemScope, lComposer, lDirty and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            1 -> {
                val fontFamily = p1 as FontFamily?
                val fontWeight = p2 as FontWeight?
                val fontStyle = (p3 as FontStyle).value
                val fontSynthesis = p4 as FontSynthesis
                val intrinsics = payload as ParagraphIntrinsics
                val result = (intrinsics.fontFamilyResolver as FontFamilyResolver)
                    .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis.value)
                val typeface: Typeface
                // Immutable results are returned directly. Any other result is wrapped in a
                // tracker that receives the previous resolvedTypefaces and then replaces it on the
                // intrinsics.
                if (result !is ImmutableTypefaceResult) {
                    // Mutable results are tracked so later font loads can be detected
                    val tracker = TypefaceDirtyTracker(result, intrinsics.resolvedTypefaces)
                    intrinsics.resolvedTypefaces = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                return typeface
            }
        }

        val itemScope = p1 as LazyItemScope
        val `index` = (p2 as Number).toInt()
        val composer = p3 as Composer
        var `$dirty` = (p4 as Number).toInt()
        // The index bits (0x30) are filled when absent: 32 if the index changed, 16 if it is the
        // same.
        if ((`$dirty` and 0x30) == 0) {
            `$dirty` = `$dirty` or if (composer.changed(`index`)) 32 else 16
        }
        // For example, an incoming 0x80 with the same index gives 0x90 = 144, which matches under
        // mask 0x91, so the entry is skipped when allowed. A changed index gives 0xA0 instead and
        // recomposes.
        if ((`$dirty` and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(38631710, `$dirty`, -1,
                    "com.fenvero.app.ui.screens.support.SupportSelfServiceCatalogPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportSelfServiceScreens.kt:490)")
            }
            val text = (SupportCatalog.helpGroups[`index`] as QuickLinkGroup).title
            val selection = payload as MutableState<*>
            // The entry whose index equals the selection state's value is drawn in the highlight
            // color and bold; every other entry uses the subdued color and normal weight.
            val color = if ((selection.value as Number).toInt() == `index`) AppColors.highlight
                    else AppColors.subdued
            val fontSize = TextUnits.sp(14)
            val fontWeight = if ((selection.value as Number).toInt() == `index`) FontWeight.Bold
                    else FontWeight.Normal
            val modifier = EmptyModifier.INSTANCE
            composer.startReplaceableGroup(756366793)
            // Bits 0x70 equal 32 only when the index was reported changed. The remembered click
            // handler is therefore rebuilt for a new index or on first composition, and reused
            // otherwise.
            val indexChanged = (`$dirty` and 0x70) == 32
            var remembered = composer.rememberedValue()
            if (indexChanged || remembered === Composer.Empty) {
                remembered = ClickLambdaFactory(`index`, selection, 8)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            val clickable = androidx.compose.foundation.a_2.f(modifier, false, onClick, 7)
            val padding = 10f
            // Apart from the text, modifier, color, font size and weight, the styling arguments
            // are passed as null, zero or false.
            TextViews.Text(text,
                androidx.compose.foundation.layout.a_2.j(clickable, padding, padding),
                color, fontSize, null, fontWeight, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131024)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
