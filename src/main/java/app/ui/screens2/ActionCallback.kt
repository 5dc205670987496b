/*
 * Packs many small screen actions into one no-argument function object, so a single class can act
 * as a click handler across screens. invoke switches on kind and casts first and second to the
 * types that branch expects. A caller must pair each kind with values of matching types, or the
 * cast throws ClassCastException when the callback runs rather than when it is built. Most
 * branches pass a field of second to a callback held in first, or write into a MutableState; a few
 * run side effects such as sign-out, sharing, clipboard paste or handing work to an executor.
 */
package app.ui.screens2

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui.screens3.HelpArticle
import app.ui.screens4.AccountEntry
import app.ui.screens4.TransferRecord
import callbacks.ResultCallback
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.PushTokenSync
import dispatch.DispatchTask
import executors.ExecutorHost
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tasks.CallbackTask

/**
 * Zero-argument callback shared by several screens: [kind] selects the action,
 * [first] and [second] hold the values it works on.
 */
class ActionCallback(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {

    /**
     * Kind 27: the holder is read only when invoked, so the callback receives whatever element it
     * holds at that moment, not at construction.
     */
    constructor(onValue: (Any?) -> Unit, holder: Ref.ObjectRef<Any?>) : this(27, onValue, holder)

    /**
     * Kind 14: itemScope is accepted but not stored; context goes into first and the article into
     * second, matching the casts in branch 14.
     */
    constructor(itemScope: LazyItemScope, article: HelpArticle, context: Context) : this(14, context, article)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                Toast.makeText(
                    first as Context,
                    "Tap MA / EMA / MACD / RSI \u2026 on the indicator bar below the chart",
                    Toast.LENGTH_LONG,
                ).show()
                (second as () -> Unit)()
            }
            // These kinds share one shape: first is a one-argument callback and second is passed
            // to it unchanged.
            1, 2, 3, 11, 15, 16, 21, 22, 25 -> (first as (Any?) -> Unit)(second)
            // For example, a CoinRow with base BTC yields BTCUSDT.
            4 -> (first as (String) -> Unit)((second as CoinRow).base + "USDT")
            5 -> (second as MutableState<String>).value = (first as ChoiceItem).value
            6 -> (second as MutableState<Any?>).value = AlternateView((first as PrimaryView).key)
            7 -> (second as MutableState<Any?>).value = PrimaryView((first as AlternateView).key)
            8 -> (first as (String) -> Unit)((second as SymbolEntry).id)
            9 -> (first as SnapshotStateMap<String, Boolean>)[(second as NoticeEntry).id] = true
            10 -> (first as (String) -> Unit)((second as ListingEntry).id)
            12 -> {
                // Advance to the next value in the list, wrapping around at the end.
                val state = second as MutableState<Int>
                val steps = first as List<Int>
                // With steps [1, 5, 15] and a current value of 15, the index is 2, so (2 + 1) mod
                // 3 = 0 selects 1. A value missing from the list gives index -1 and so the first
                // entry; an empty list throws, since mod by zero fails.
                state.value = steps[(steps.indexOf(state.value) + 1).mod(steps.size)]
            }
            13 -> {
                val session = BitegitSession
                // The token is captured before clear runs, so the background logout still has it
                // after the session is wiped; with no token no logout request is sent, but local
                // cleanup still happens.
                val token = session.accessToken
                if (token != null) {
                    (first as CoroutineScope).launch(Dispatchers.IO) { BitegitApi.logout(token) }
                }
                PushTokenSync.unregister()
                session.clear()
                (second as () -> Unit)()
            }
            14 -> {
                val article = second as HelpArticle
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, article.title)
                val body = article.sections ?: ""
                intent.putExtra(Intent.EXTRA_TEXT, "${article.title}\n\n$body\n\nExamplex Help Center")
                val context = first as Context
                // runCatching drops any exception from startActivity, so a failed share does
                // nothing instead of crashing the screen.
                runCatching { context.startActivity(Intent.createChooser(intent, "Share article")) }
            }
            17, 19 -> (second as MutableState<Any?>).value = first
            18 -> {
                val record = second as TransferRecord
                (first as (String, Any?, Any?) -> Unit)(record.id, record.coin, record.amount)
            }
            20 -> (first as (String) -> Unit)((second as AccountEntry).id)
            23 -> {
                (first as FocusManager).clearFocus()
                (second as SoftwareKeyboardController?)?.hide()
            }
            24 -> {
                // Paste only the first six digits found on the clipboard.
                val code = (first as ClipboardManager).getText()?.text
                    ?.filter { it.isDigit() }
                    ?.take(6) ?: ""
                // For clipboard text "12-34 5678" the filter keeps 12345678 and take(6) gives
                // 123456; an empty clipboard or text with no digits leaves the field unchanged.
                if (code.isNotEmpty()) (second as MutableState<String>).value = code
            }
            26 -> {
                Log.i("PlayServicesImpl", "During clear credential, signed out successfully!")
                (first as Executor).execute(CallbackTask(second as ResultCallback, 17))
            }
            27 -> (first as (Any?) -> Unit)((second as Ref.ObjectRef<Any?>).element)
            28 -> {
                val host = first as ExecutorHost
                host.executor().execute(DispatchTask(21, host, second))
            }
            else -> {
                val host = first as ExecutorHost
                host.executor().execute(DispatchTask(22, host, second))
            }
        }
    }
}
