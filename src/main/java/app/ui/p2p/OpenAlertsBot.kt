package app.ui.p2p

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the P2P alerts bot in Telegram; without an app for the link nothing happens. */
fun openAlertsBot(context: Context) {
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_notify"))) }
}
