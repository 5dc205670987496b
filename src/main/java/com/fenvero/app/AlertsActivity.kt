/*
 * Lists one pair's price alerts and adds new ones. The symbol and optional price come from the
 * intent, and the token is read from BitegitSession. `load` fetches the user's alerts off the main
 * thread and keeps those for this symbol; it runs once at start and again after each send. Because
 * PriceAlertSender gives no result, a send counts as done when a private Job's children finish,
 * and it counts as successful when the reloaded list is longer than before.
 */
package com.fenvero.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.market.ChartIndicators
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import app.ui.screens2.PriceAlertSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Price alerts of one pair (extras [EXTRA_SYMBOL], [EXTRA_PRICE]): the signed-in user's alerts and a
 * target price to add one, sent by PriceAlertSender.
 */
class AlertsActivity : ComponentActivity() {
    /**
     * Intent extra keys that callers use to pass the pair and an optional starting price.
     */
    companion object {
        const val EXTRA_SYMBOL = "symbol"
        const val EXTRA_PRICE = "price"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing symbol becomes an empty string; upper case keeps the title consistent, and
        // filtering ignores case anyway.
        val symbol = intent.getStringExtra(EXTRA_SYMBOL).orEmpty().uppercase()
        // NaN is the default that marks a missing price, so without the extra `price` is null and
        // the field starts empty.
        val price = intent.getDoubleExtra(EXTRA_PRICE, Double.NaN).takeIf { !it.isNaN() }
        setContent {
            val token = BitegitSession.accessToken
            val scope = rememberCoroutineScope()
            var target by remember { mutableStateOf(price?.let(ChartIndicators::formatPrice)?.replace(",", "") ?: "") }
            var alerts by remember { mutableStateOf<List<BitegitApi.PriceAlert>>(emptyList()) }
            var message by remember { mutableStateOf(if (token.isNullOrBlank()) "Log in to set price alerts" else "") }
            // Returns null only when the fetch throws, and an empty list when there is no token;
            // callers read null as a load failure.
            suspend fun load(): List<BitegitApi.PriceAlert>? = if (token.isNullOrBlank()) emptyList() else
                runCatching { withContext(Dispatchers.IO) { BitegitApi.priceAlerts(token) } }.getOrNull()
                    ?.filter { it.symbol.equals(symbol, ignoreCase = true) }
            // Runs once per composition lifetime; on failure the earlier list stays and only the
            // message changes.
            LaunchedEffect(Unit) { load()?.let { alerts = it } ?: run { message = "Couldn't load alerts" } }
            Column(Modifier.fillMaxSize().background(Color(0xFF0B0E11)).padding(16.dp)) {
                Text("Price alerts · $symbol", color = Color.White)
                alerts.forEach { Text("${it.direction} ${ChartIndicators.formatPrice(it.targetPrice)}", color = Color(0xFFA8A8B0)) }
                OutlinedTextField(target, { target = it }, label = { Text("Target price") }, singleLine = true)
                // Disabled without a token; a blank, non-numeric or non-positive target only sets
                // "Enter a price".
                Button(
                    enabled = !token.isNullOrBlank(),
                    onClick = {
                        val value = target.toDoubleOrNull()
                        if (value == null || value <= 0.0) { message = "Enter a price"; return@Button }
                        message = ""
                        scope.launch {
                            // PriceAlertSender doesn't report back: wait for its send, then the listed alerts tell whether it went through.
                            val before = alerts.size
                            // A standalone Job that becomes the parent of whatever
                            // PriceAlertSender launches in its scope.
                            val sending = Job()
                            PriceAlertSender(CoroutineScope(Dispatchers.IO + sending), token.orEmpty(), symbol, value)
                            // complete() lets the Job finish once its children do; without it,
                            // join would suspend forever.
                            sending.complete()
                            sending.join()
                            val loaded = load()
                            if (loaded != null) alerts = loaded
                            // Success is judged by the count, e.g. 2 alerts before and 3 after
                            // gives "Alert sent", and 2 after gives "Alert not sent.".
                            message = if (loaded == null) "Couldn't load alerts" else if (loaded.size > before) "Alert sent" else "Alert not sent. Try again."
                        }
                    },
                ) { Text("Create alert") }
                // An empty message takes no space.
                if (message.isNotEmpty()) Text(message, color = Color(0xFFA8A8B0))
            }
        }
    }
}
