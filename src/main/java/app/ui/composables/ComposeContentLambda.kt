/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer,
 * choosing among six composables by the kind code. Each constructor writes its arguments into the
 * generic slots first, second, third and flag, and invoke casts them back. The slot order in a
 * constructor must therefore match the casts in the matching branch. The general constructor takes
 * the kind explicitly and serves the kinds that have no dedicated constructor.
 */
package app.ui.composables

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import bridge.RecomposeScopeImplKt.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.p2p.OptionListSheet
import app.ui.p2p.SelectableOption
import app.ui.screens2.ChoiceField
import app.ui.screens2.InfoActionRow
import app.ui.screens2.ToggleSettingRow
import kotlin.jvm.internal.Lambda

/** Restart lambdas of several composables; [kind] selects the composable that is called again. */
class ComposeContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Kind 0 calls U3.a_2.a, 1 SelectableOption, 2 OptionListSheet, 3 ToggleSettingRow, 4
     * ChoiceField, and any other value InfoActionRow.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean
    /**
     * The changed mask saved from the original call; invoke reuses it and does not use the
     * changedParam it receives.
     */
    val changed: Int

    /**
     * The dismiss callback, select callback and item list fill first, second and third in that
     * order, as the kind 2 branch reads them.
     */
    constructor(onDismiss: () -> Unit, onSelect: (Any?) -> Unit, items: List<*>, enabled: Boolean, changed: Int) : super(2) {
        kind = 2
        first = onDismiss
        second = onSelect
        third = items
        flag = enabled
        this.changed = changed
    }

    /**
     * Every branch sets the lowest bit of the saved mask with or 1 and passes the result through
     * updateChangedFlags before calling again. A slot holding the wrong type fails here with a
     * ClassCastException.
     */
    override fun invoke(composer: Composer, changedParam: Int) {
        when (kind) {
            0 -> {
                val changedFlag = updateChangedFlags(changed or 1)
                U3.a_2.a(
                    this.first as Modifier,
                    this.second as Alignment,
                    this.flag,
                    this.third as ComposableLambda,
                    composer,
                    changedFlag
                )
            }
            1 -> {
                val changedFlag = updateChangedFlags(changed or 1)
                val selected = this.flag
                val modifier = this.first as Modifier
                SelectableOption(this.second as String, selected, modifier, this.third as () -> Unit, composer, changedFlag)
            }
            2 -> {
                val changedFlag = updateChangedFlags(changed or 1)
                OptionListSheet(
                    this.first as () -> Unit,
                    this.second as (Any?) -> Unit,
                    this.third as List<*>,
                    this.flag,
                    composer,
                    changedFlag
                )
            }
            3 -> {
                val changedFlag = updateChangedFlags(changed or 1)
                val icon = this.second as ImageVector
                val onChange = this.third as (Any?) -> Unit
                ToggleSettingRow(this.first as String, this.flag, icon, onChange, composer, changedFlag)
            }
            4 -> {
                val changedFlag = updateChangedFlags(changed or 1)
                ChoiceField(
                    this.first as String,
                    this.second as List<*>,
                    this.flag,
                    this.third as (Any?) -> Unit,
                    composer,
                    changedFlag
                )
            }
            else -> {
                val changedFlag = updateChangedFlags(changed or 1)
                val enabled = this.flag
                val onClick = this.third as () -> Unit
                InfoActionRow(this.first as String, this.second as String, enabled, onClick, composer, changedFlag)
            }
        }
    }

    /**
     * Serves kinds without a dedicated constructor. The content argument lands in third, so for
     * kind 0 it must be a ComposableLambda, for kind 4 an (Any?) -> Unit and for other kinds a ()
     * -> Unit.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, content: Function<*>, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.third = content
        this.changed = changed
    }

    /**
     * Stores the modifier in first and the label in second, the reverse of the parameter order,
     * matching the casts in the kind 1 branch.
     */
    constructor(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit, changed: Int) : super(2) {
        kind = 1
        second = label
        flag = selected
        first = modifier
        third = onClick
        this.changed = changed
    }

    /**
     * The icon goes to second and the callback to third, as the kind 3 branch reads them.
     */
    constructor(label: String, checked: Boolean, icon: ImageVector, onChange: (Any?) -> Unit, changed: Int) : super(2) {
        kind = 3
        first = label
        flag = checked
        second = icon
        third = onChange
        this.changed = changed
    }
}
