package app.ui.p2p

import android.content.Context
import android.widget.Toast

/** Shows [message] in a short toast. */
fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** The text to show for a failed P2P request: the server's message, else a generic line. */
fun errorMessage(e: Exception): String = e.message?.takeIf { it.isNotBlank() } ?: "Something went wrong. Please try again."

/** The time of day for a chat line, "HH:mm". */
fun currentTimestamp(): String = java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(java.util.Date())
