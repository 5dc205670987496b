package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight

/** Stands for R8-outlined composer steps of the lowered layouts (group starts with a remembered read, node setup, group ends). */
object ComposerSteps {
    /** Opens the groups [outer] and [inner], then reads the remembered value of the inner one. */
    fun rememberedInGroups(outer: Int, inner: Int, composer: Composer): Any? {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(inner)
        return composer.rememberedValue()
    }

    /** Updater.set of the emitted node's measure policy and composition locals; the composer is returned. */
    fun setUpNode(composer: Composer, policy: MeasurePolicy, setPolicy: Any, locals: Any, setLocals: Any): Composer {
        bridge.Updater.set_impl_2(composer, policy, setPolicy as Function2<*, *, *>)
        bridge.Updater.set_impl_2(composer, locals, setLocals as Function2<*, *, *>)
        return composer
    }

    /** Ends two nested inline layouts (content group, node, two groups each), then whether a trace is in progress. */
    fun closeGroupsAndCheckTrace(composer: Composer): Boolean {
        repeat(2) {
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return isTraceInProgress()
    }
}

/** Stands for the FontWeight of the sheets' button labels (SemiBold). */
object FontWeights {
    val labelWeight: FontWeight = FontWeight.SemiBold
}
