/*
 * Renders one of two composable bodies chosen by mode, each skipping its whole group when the
 * changed bits show nothing new and the composer is skipping. Mode 0 draws the selection handle
 * icon on the given modifier with semantics built from the offset provider, reading isActive as
 * the left-side flag. Mode 1 emits a row node by hand, creating or reusing it and setting its
 * measure policy, locals and key hash, then shows the title and optionally a subtitle. The handle
 * and secondary fields hold a modifier and offset provider in mode 0, a title and subtitle in mode
 * 1.
 */
package app.async

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import bridge.ComposablesKt.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import composition.NodeHelpers
import handles.HandleComposables
import lambdas.ProviderLambda
import layout.Arrangements
import layout.RowPolicies
import material.TextComposables
import measure.Materializers
import node.NodeSetters
import selection.HandleSemanticsLambda
import semantics.SemanticsModifiers
import text.TextUnits
import app.wallet.AppColors
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class SelectionHandleLambda private constructor(
  val mode: Int,
  val handle: Any?,
  val isActive: Boolean,
  val secondary: Any?,
  val showSecondary: Boolean
) : (Any?, Any?) -> Any? {

  constructor(modifier: UiModifier, isActive: Boolean, offsetProvider: HandleOffsetProvider, showSecondary: Boolean) :
    this(0, modifier, isActive, offsetProvider, showSecondary)

  constructor(title: String, isActive: Boolean, showSecondary: Boolean, subtitle: String) :
    this(1, title, isActive, subtitle, showSecondary)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (mode) {
      0 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Masking with 0xb keeps bits 0, 1 and 3; only the value 2 with a skipping composer skips,
        // so any other pattern recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -1338858912, changed, -1,
              "androidx.compose.foundation.text.selection.SelectionHandle.<anonymous>.<anonymous> (AndroidSelectionHandles.android.kt:75)"
            )
          }
          val offsetProvider = secondary as HandleOffsetProvider
          val isLeft = isActive
          val semantics = HandleSemanticsLambda(offsetProvider, showSecondary, isLeft)
          HandleComposables.selectionHandleIcon(
            SemanticsModifiers.semantics(handle as UiModifier, false, semantics),
            ProviderLambda(offsetProvider, 13),
            isLeft,
            composer,
            0
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        return Unit
      }
      else -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Same skip rule as mode 0, but masking only the two low bits.
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -1389182283, changed, -1,
              "com.example.exchange.ui.screens.SortableColumnHeaderRow.<anonymous>.<anonymous>.<anonymous> (MarketsScreen.kt:1027)"
            )
          }
          val verticalAlignment = Alignments.CENTER_VERTICALLY
          composer.startReplaceableGroup(693286680)
          val modifier = EmptyModifier.INSTANCE
          val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48)
          composer.startReplaceableGroup(-1323940314)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val constructor = NodeSetters.CONSTRUCTOR
          val materializer = Materializers.materializerOf(modifier)
          // invalidApplier is called before any node work when the composer has no applier.
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          // A fresh node is built from the constructor only while inserting; on recomposition the
          // existing node is reused.
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val updater = Updater<Any?>(composer)
          updater.set(measurePolicy, NodeSetters.SET_MEASURE_POLICY)
          updater.set(localMap, NodeSetters.SET_LOCALS)
          val setKeyHash = NodeSetters.SET_KEY_HASH
          // The key hash is written on first insertion or when it differs from the remembered
          // value, so an unchanged hash costs no update.
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            NodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
          }
          NodeHelpers.materialize(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
          val isActive = this.isActive
          // Active and inactive headers differ only in color; the title is 10 sp and the subtitle
          // 9 sp.
          val titleColor = if (isActive) AppColors.HEADER_ACTIVE else AppColors.HEADER_INACTIVE
          val titleSize = TextUnits.sp(10)
          TextComposables.text(
            handle as String, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 3072, 0, 131058
          )
          composer.startReplaceableGroup(1363647463)
          // The spacer and subtitle are composed only with showSecondary, so the secondary field
          // is cast to String only then.
          if (showSecondary) {
            HandleComposables.spacer(c_2.p(modifier, 2f), composer, 6)
            val subtitleColor = if (isActive) AppColors.HEADER_ACTIVE else AppColors.HEADER_INACTIVE
            val subtitleSize = TextUnits.sp(9)
            TextComposables.text(
              secondary as String, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
              null, null, composer, 3072, 0, 131058
            )
          }
          // This branch calls no endReplaceableGroup itself; NodeHelpers.endNodeGroups runs after
          // the content and its Boolean result decides whether the trace event ends.
          if (NodeHelpers.endNodeGroups(composer)) {
            traceEventEnd()
          }
        }
        return Unit
      }
    }
  }
}
