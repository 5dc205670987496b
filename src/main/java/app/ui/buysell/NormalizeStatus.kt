package app.ui.buysell

import java.util.Locale

/**
 * A withdrawal status from the server as the details screen names it: "successful", "rejected", "cancelled",
 * "processing", or "pending" for anything else.
 */
fun normalizeStatus(status: String): String = when (status.lowercase(Locale.ROOT)) {
    "success", "successful", "completed", "sent", "approved" -> "successful"
    "failed", "rejected", "declined" -> "rejected"
    "canceled", "cancelled" -> "cancelled"
    "processing" -> "processing"
    else -> "pending"
}
