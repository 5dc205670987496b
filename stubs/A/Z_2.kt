package A

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Obfuscated A.Z_2: a merged lambda class; kind 4 is the lazy layout's measure block: the layout's measure policy run
 * with a scope that measures an item by index (foundation's LazyLayoutMeasureScopeImpl, plain).
 */
@Suppress("UNCHECKED_CAST")
class Z_2(private val kind: Int, private val factory: G.v_2, private val measurePolicy: Function2<*, *, *>) :
    (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        (measurePolicy as Function2<Any?, Constraints, MeasureResult>).invoke(MeasureScope(factory, scope), constraints)

    /** The measure scope the policy gets: the subcompose scope, and measure(index, constraints) over the item factory. */
    class MeasureScope(private val factory: G.v_2, private val scope: SubcomposeMeasureScope) : SubcomposeMeasureScope by scope {
        fun measure(index: Int, key: Any, constraints: Constraints): List<Placeable> =
            scope.subcompose(key, factory.getContent(index, key)).map { it.measure(constraints) }
    }
}
