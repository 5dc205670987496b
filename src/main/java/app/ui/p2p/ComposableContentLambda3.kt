/*
 * Stores the arguments of one of two screen composables and calls that screen again with them when
 * invoked with a Composer. The first constructor fills the slots for P2PScreen, and the second
 * fills them for EditFieldScreen. The slots are typed loosely so that one class can hold either
 * set, and invoke casts them back according to variant.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.screens2.EditFieldScreen
import app.ui.screens2.VerificationStatus
import kotlin.jvm.internal.Lambda

class ComposableContentLambda3 : Lambda<Unit>, Function2<Composer?, Int, Unit> {
    private val content: () -> Unit
    private val slot1: Any?
    private val slot2: Any?
    private val slot3: Any?
    private val slot4: Function<Unit>
    /**
     * Holds either the VerificationStatus for P2PScreen or the composable content lambda for
     * EditFieldScreen.
     */
    private val slot5: Any?
    private val changed: Int
    private val default: Int
    private val variant: Int

    /**
     * Its slot types only fit the 0..19 branch of invoke, so callers must pass a variant in that
     * range.
     */
    constructor(
        content: () -> Unit,
        slot1: () -> Unit,
        slot2: () -> Unit,
        slot3: () -> Unit,
        slot4: () -> Unit,
        slot5: VerificationStatus,
        changed: Int,
        default: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.content = content
        this.slot1 = slot1
        this.slot2 = slot2
        this.slot3 = slot3
        this.slot4 = slot4
        this.slot5 = slot5
        this.changed = changed
        this.default = default
    }

    // Variant 20 restarts the edit field screen, whose first three slots hold text.
    constructor(
        slot1: String,
        slot2: String,
        slot3: String,
        content: () -> Unit,
        slot4: (String) -> Unit,
        slot5: Function2<Composer?, Int, Unit>,
        changed: Int,
        default: Int
    ) : super(2) {
        this.variant = 20
        this.slot1 = slot1
        this.slot2 = slot2
        this.slot3 = slot3
        this.content = content
        this.slot4 = slot4
        this.slot5 = slot5
        this.changed = changed
        this.default = default
    }

    override fun invoke(composer: Composer?, flags: Int) {
        // ORs 1 into the stored changed mask, passes it through updateChangedFlags, and hands the
        // result to whichever screen is called.
        val changedFlags = updateChangedFlags(changed or 1)
        // Any variant outside 0..19 calls EditFieldScreen, not only 20.
        when (variant) {
            in 0..19 -> P2PScreen(content, slot1 as () -> Unit, slot2 as () -> Unit, slot3 as () -> Unit, slot4 as () -> Unit, slot5 as VerificationStatus, composer, changedFlags, default)
            else -> EditFieldScreen(slot1 as String, slot2 as String, slot3 as String, content, slot4 as (String) -> Unit, slot5 as Function2<Composer?, Int, Unit>, composer, changedFlags, default)
        }
    }
}
