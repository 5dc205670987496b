/*
 * Gives screens a no-argument callback whose mode picks one fixed reaction on the captured
 * context. Mode 0 opens a link in whatever app handles it, mode 4 opens the store page through
 * AppUpdateGateKt, and modes 1 to 3 and every other value show a short toast.
 */
package app.ui.p2p

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.ui.screens2.AppUpdateGateKt

class ShowToastActionLambda(
    private val context: Context,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        // Negative modes and modes above 4 fall through to the last toast.
        when (mode) {
            0 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_notify"))
                // A missing handler for the link is ignored.
                runCatching {
                    context.startActivity(intent)
                }
            }
            1 -> Toast.makeText(context, "Demo — no real transfer flow", Toast.LENGTH_SHORT).show()
            2 -> Toast.makeText(context, "Public is the only market available in this demo", Toast.LENGTH_SHORT).show()
            3 -> Toast.makeText(context, "Add more payment methods from Profile > Payment methods", Toast.LENGTH_SHORT).show()
            4 -> AppUpdateGateKt.openPlayStore(context)
            else -> Toast.makeText(context, "Order history — coming soon in this preview build", Toast.LENGTH_SHORT).show()
        }
    }
}
