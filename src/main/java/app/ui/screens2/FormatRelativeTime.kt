package app.ui.screens2

import java.time.Duration
import java.time.Instant

/**
 * An ISO-8601 time as "just now", "5m ago", "3h ago" or "2d ago"; older times show their date (yyyy-MM-dd), and text
 * that is no ISO instant is returned as it is.
 */
fun formatRelativeTime(iso: String): String {
    val at = runCatching { Instant.parse(iso) }.getOrNull() ?: return iso
    val minutes = Duration.between(at, Instant.now()).toMinutes()
    return when {
        minutes < 1 -> "just now"
        minutes < 60 -> "${minutes}m ago"
        minutes < 24 * 60 -> "${minutes / 60}h ago"
        minutes < 7 * 24 * 60 -> "${minutes / (24 * 60)}d ago"
        else -> iso.take(10)
    }
}
