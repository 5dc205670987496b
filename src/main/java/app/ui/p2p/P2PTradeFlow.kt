package app.ui.p2p

import android.content.Context
import android.widget.Toast

/** Shows [message] in a short toast. */
fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** The text to show for a failed P2P request: the server's message, else a generic line. */
fun errorMessage(e: Exception): String = e.message?.takeIf { it.isNotBlank() } ?: "Something went wrong. Please try again."
