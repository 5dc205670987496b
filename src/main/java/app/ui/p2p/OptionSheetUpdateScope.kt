/*
 * Holds the arguments for one of three composables in shared fields and replays them on invoke.
 * Each constructor fixes kind and packs its arguments into title, payload, slot and callback.
 * Invoke casts these back to the types the chosen composable expects, so the packing and the casts
 * must be changed together.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.screens.StatusActions

// Recomposes one of three composables; [kind] is set by the constructor that was used.
class OptionSheetUpdateScope private constructor(
    private val kind: Int,
    private val title: String,
    private val payload: Any?,
    private val slot: Any?,
    private val enabled: Boolean,
    private val callback: Function<*>,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 1: value goes to title and label to payload, so LabeledInput receives value first;
     * modifier is kept in slot and onValueChange in callback.
     */
    constructor(
        value: String,
        label: String,
        modifier: a0.s_2,
        enabled: Boolean,
        onValueChange: (String) -> Unit,
        changed: Int,
        defaults: Int
    ) : this(1, value, label, modifier, enabled, onValueChange, changed, defaults)

    /**
     * Kind 2: onCancel goes to payload, onConfirm to slot and onClose to callback, so
     * StatusActions gets onConfirm, onCancel, onClose.
     */
    constructor(
        title: String,
        enabled: Boolean,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onClose: () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(2, title, onCancel, onConfirm, enabled, onClose, changed, defaults)

    /**
     * Kind 0: options go to payload, onDismiss to slot and onSelect to callback.
     */
    constructor(
        options: List<OptionItem>,
        title: String,
        onSelect: (OptionItem) -> Unit,
        onDismiss: () -> Unit,
        enabled: Boolean,
        changed: Int,
        defaults: Int
    ) : this(0, title, options, onDismiss, enabled, onSelect, changed, defaults)

    /**
     * Generic casts check only the erased type, so wrong element or parameter types fail only on
     * use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> OptionSheet(
                payload as List<OptionItem>,
                title,
                callback as (OptionItem) -> Unit,
                slot as () -> Unit,
                enabled,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            1 -> LabeledInput(
                title,
                payload as String,
                slot as a0.s_2,
                enabled,
                callback as (String) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> StatusActions(
                title,
                enabled,
                slot as () -> Unit,
                payload as () -> Unit,
                callback as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
