/*
 * Turns a hardware key event into edits on a text field and returns whether the event was
 * consumed. A printable key-down becomes a one-character SetComposingOperation, combined with any
 * dead-key accent stored in receiver.deadKeys. Any other event is looked up in keyMapping as a
 * numbered command and run by StepRelease against a KeyInputHandler built from the current value,
 * layout and prepared selection. When the result differs from the current value, it is sent
 * through onValueChange.
 */
package app.text

import app.commands.StepRelease
import app.helpers.ComposeHelpers
import app.input.SetComposingOperation
import app.input.TextFieldSpanState
import app.key.KeyEventWrapper
import app.ui.buysell.FormKt
import app.range.TextOffsetUtils
import app.async.KeyInputHandler
import kotlin.jvm.internal.Ref

class KeyEventFunction(
    private val receiver: TextFieldSelectionState,
) : (KeyEventWrapper) -> Boolean {
    override fun invoke(p: KeyEventWrapper): Boolean {
        val a = p.nativeEvent
        var r: SetComposingOperation? = null
        // Action 0 is a key-down, and ISO control characters are skipped, including 0, which keys
        // with no character report. Those events fall through to command lookup.
        if (a.action == 0 && !Character.isISOControl(a.unicodeChar)) {
            val i = receiver.deadKeys
            val unicodeChar = a.unicodeChar
            var t1: Int? = null
            // Android marks a dead key by setting the sign bit of unicodeChar, so the mask with
            // Int.MAX_VALUE strips that flag before the accent is stored.
            if ((unicodeChar and Int.MIN_VALUE) != 0) {
                // A dead key: keep its accent for the next key press
                i.pendingDeadChar = unicodeChar and Int.MAX_VALUE
                t1 = null
            } else {
                val a1 = i.pendingDeadChar
                if (a1 != null) {
                    // A stored accent is used up by the next key whether or not the two combine.
                    i.pendingDeadChar = null
                    val deadChar = android.view.KeyCharacterMap.getDeadChar(a1, unicodeChar)
                    var s: Int? = deadChar
                    // getDeadChar returns 0 when the accent and the key have no combined form. The
                    // key's own character is then used, so the accent is dropped rather than
                    // inserted.
                    if (deadChar == 0) {
                        s = null
                    }
                    t1 = s ?: unicodeChar
                } else {
                    t1 = unicodeChar
                }
            }
            if (t1 != null) {
                // toChars gives a surrogate pair for code points above the basic plane, so the
                // string may hold two chars.
                val s0 = String(Character.toChars(t1))
                val comp = SetComposingOperation(s0, 1)
                r = comp
            }
        }
        val f = receiver.preparedSelection
        val d = receiver.editable
        val z: Boolean
        if (r != null) {
            // On a read-only field the character is discarded and the result is false, so the key
            // is not reported as handled.
            if (d) {
                receiver.applyCommands(ComposeHelpers.singletonList(r))
                f.cachedX = null
            }
            z = d
        } else {
            val key = ComposeHelpers.keyType(a)
            // Only keys of type 2 reach command lookup. Every other type returns false.
            if (!FormKt.sameType(key, 2)) {
                z = false
            } else {
                val count = receiver.keyMapping.commandFor(a)
                // A command of 0 means the event has no mapping.
                if (count == 0) {
                    z = false
                } else {
                    val t3: Int = count
                    val allowTraverse: Boolean
                    // Commands 18..25 and 44..48 change the text and need an editable field
                    when (count) {
                        in 18..25, in 44..48 -> {
                            allowTraverse = false
                        }
                        in 1..17, in 26..43 -> {
                            allowTraverse = true
                        }
                        else -> throw NullPointerException()
                    }
                    // A text-changing command on a read-only field returns false without running.
                    // Navigation commands run either way.
                    if (!allowTraverse && !d) {
                        z = false
                    } else {
                        // The flag starts true and is handed to StepRelease. Its final value is
                        // the return value, so the command itself decides whether the event counts
                        // as consumed.
                        val u1 = Ref.BooleanRef()
                        u1.element = true
                        val s0 = StepRelease(t3, receiver, u1)
                        val i0 = receiver.fieldState.layoutResult
                        val c2 = receiver.value
                        val g = receiver.offsetMapping
                        val k = KeyInputHandler(c2, g, i0, f)
                        s0.invoke(k)
                        // onValueChange fires only when the selection range or the text changed. A
                        // command that leaves both alone, such as moving left at offset 0, sends
                        // no update.
                        if (!TextOffsetUtils.rangeEquals(k.selection, c2.selection) || k.text != c2.text) {
                            val f1 = k.selection
                            val y = TextFieldSpanState.copyWith(c2, k.text, f1, 4)
                            receiver.onValueChange.invoke(y)
                        }
                        val h = receiver.inputTracker
                        if (h != null) {
                            // The tracker is marked touched after every command that runs, even
                            // when nothing changed.
                            h.touched = true
                        }
                        z = u1.element
                    }
                }
            }
        }
        return z
    }
}
