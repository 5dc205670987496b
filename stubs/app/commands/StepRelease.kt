package app.commands

import app.async.KeyInputHandler
import app.text.TextFieldSelectionState
import kotlin.jvm.internal.Ref

/**
 * Stands for the key input's lambda that runs a key [command] on a prepared selection (plain stand-in: the key mapping
 * maps no key, so no command reaches it; it leaves the selection as it is).
 */
class StepRelease(val command: Int, val input: TextFieldSelectionState, val consumed: Ref.BooleanRef) : (KeyInputHandler) -> Unit {
    override fun invoke(selection: KeyInputHandler) {}
}
