/*
 * Opens a fixed legal page in a VIEW intent through the host's activity when invoked.
 */
package app.ui.screens2

import android.content.Intent
import android.net.Uri

class LegalLinkAction(
    private val host: ActivityHost,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only kind 0 opens the terms page; every other value, negatives included, opens the
        // privacy page.
        when (kind) {
            0 -> host.activity.startActivity(
                Intent("android.intent.action.VIEW", Uri.parse("https://www.tradeapp.example/legal/terms")))
            else -> host.activity.startActivity(
                Intent("android.intent.action.VIEW", Uri.parse("https://www.tradeapp.example/legal/privacy")))
        }
    }
}
