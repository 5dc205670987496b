/*
 * Runs one of five one-argument bodies picked by id, casting the three untyped captures to what
 * that body needs. The captures are a coin list with callbacks, a context with image states, list
 * and handle parts, optional animation states, or an origin. A mismatch between id and captures
 * only fails with a cast exception when invoked. Ids 0, 1 and 3 return Unit, id 2 returns a new
 * DisposeHandle and the last branch a new Q_2.
 */
package app.wallet

import androidx.compose.runtime.State
import androidx.compose.animation.EnterExitState
import a0.H_2
import a0.Q_2
import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import bridge.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support.ListItemAccessor
import app.ui.p2p.LazyScreenItems
import app.ui.screens.LazyItemContent
import app.ui.screens2.DisposeHandle
import kotlin.jvm.internal.Lambda
import x.B_2
import x.j_2

// Shared body for several one-argument lambdas, selected by id.
class WalletScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = p1 as LazyListScope
                val coins = first as List<*>
                // One row per coin with null keys; an empty list emits no rows, but the trailing
                // item below is still added.
                scope.items(coins.size, null, ListItemAccessor(coins, 6), composableLambdaInstance(-632812321, true, LazyItemContent(coins, second as (Any?) -> Unit, 22)) as @Composable LazyItemScope.(Int) -> Unit)
                scope.item(content = composableLambdaInstance(-1679397317, true, LazyScreenItems(third as () -> Unit, 13)) as @Composable LazyItemScope.() -> Unit)
                Unit
            }
            1 -> {
                val uri = p1 as Uri?
                val state = third as MutableState<String?>
                // A null uri leaves both states untouched.
                if (uri != null) {
                    val context = first as Context
                    val screenshot = second as MutableState<String?>
                    // Reads the picked image and stores it as a base64 data URI.
                    val result = runCatching {
                        // If the resolver returns null for the stream, the block does nothing and
                        // no message is set.
                        context.contentResolver.openInputStream(uri)?.use { stream ->
                            val bytes = stream.readBytes()
                            // The whole stream is read into memory first; the limit is inclusive,
                            // so 5,000,000 bytes is accepted, while 5,000,001 keeps the old
                            // screenshot and sets the size message.
                            if (bytes.size <= 5000000) {
                                screenshot.value = "data:image/*;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
                                state.value = null
                            } else {
                                state.value = "Screenshot too large (max 5 MB)"
                            }
                        }
                    }
                    // Any exception thrown inside the block sets the read-error message.
                    if (result.exceptionOrNull() != null) {
                        state.value = "Couldn't read that image"
                    }
                }
                Unit
            }
            2 -> {
                val scope = p1 as DisposableEffectScope
                // The returned DisposeHandle is this branch's result; the effect scope itself is
                // not used.
                DisposeHandle(first as SnapshotStateList<Any?>, second, third as j_2<*>, 1)
            }
            3 -> {
                val layer = p1 as H_2
                val alpha = first as State<*>?
                layer.b(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                val scale = second as State<*>?
                layer.d(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                // The same scale value goes to both d and e.
                layer.e(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = third as State<*>?
                layer.g(if (origin != null) (origin.value as Q_2).a else Q_2.b)
                Unit
            }
            else -> {
                val ordinal = (p1 as EnterExitState).ordinal
                var origin: Q_2? = null
                val con = third as B_2
                // Only the second state uses the captured origin; the others fall back to the default.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Only ordinals 0, 1 and 2 are accepted; any other ordinal throws.
                            throw NoWhenBranchMatchedException()
                        }
                        val data = con.a
                    } else {
                        origin = first as Q_2?
                    }
                } else {
                    val data = con.a
                }
                // Example: ordinal 1 with first holding null gives Q_2(Q_2.b), the same as
                // ordinals 0 and 2.
                Q_2(origin?.a ?: Q_2.b)
            }
        }
    }
}
