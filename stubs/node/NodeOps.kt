@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

/** Stands for ComposeUiNode.Companion: the node constructor and the setters an inline layout calls. */
object NodeOps {
    val factory: () -> UiNode = UiNode.Constructor
    val setMeasurePolicy: UiNode.(MeasurePolicy) -> Unit = UiNode.SetMeasurePolicy
    val setLocalMap: UiNode.(CompositionLocalMap) -> Unit = UiNode.SetResolvedCompositionLocals
    val setKeyHash: UiNode.(Int) -> Unit = UiNode.SetCompositeKeyHash
    /**
     * Unchecked: a non-ComposeUiNode receiver passes here and fails only once the setter runs.
     */
    @Suppress("UNCHECKED_CAST")
    val setPolicy: Any?.(MeasurePolicy) -> Unit = UiNode.SetMeasurePolicy as Any?.(MeasurePolicy) -> Unit
    @Suppress("UNCHECKED_CAST")
    val setLocals: Any?.(CompositionLocalMap) -> Unit = UiNode.SetResolvedCompositionLocals as Any?.(CompositionLocalMap) -> Unit
}
