/*
 * Holds the arguments for one of two screens and replays them when invoked. Which secondary
 * constructor is called fixes kind to 0 or 1, and invoke passes the same captured fields to
 * ChartBotSheet or CountryStep in that screen's own argument order.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

/**
 * Re-runs [ChartBotSheet] (kind 0) or [CountryStep] (kind 1) with the captured arguments.
 */
class ContentWrapperLambda private constructor(
    val kind: Int,
    val text: String,
    val target: (Any?) -> Unit,
    val leading: () -> Unit,
    val trailing: () -> Unit,
    val changed: Int,
) {
    /**
     * Kind 0 takes the no-argument leading lambda before the one-argument target; the kind 1
     * constructor swaps them, which is all that tells the two overloads apart.
     */
    constructor(
        text: String,
        leading: () -> Unit,
        target: (Any?) -> Unit,
        trailing: () -> Unit,
        changed: Int,
    ) : this(0, text, target, leading, trailing, changed)

    constructor(
        text: String,
        target: (Any?) -> Unit,
        leading: () -> Unit,
        trailing: () -> Unit,
        changed: Int,
    ) : this(1, text, target, leading, trailing, changed)

    @Composable
    operator fun invoke() {
        // Any kind other than 0 goes to CountryStep.
        when (kind) {
            0 -> ChartBotSheet(text, leading, target, trailing)
            else -> CountryStep(leading, trailing, target, text)
        }
    }
}
