package com.fenvero.app.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Observes the device's network connectivity and exposes it as Compose state.
 * Uses [ConnectivityManager.registerDefaultNetworkCallback], so it follows whichever
 * network currently supplies the default route.
 */
object NetworkMonitor {

    private val cm: ConnectivityManager by lazy {
        val app = BitegitApplication.instance
        app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /** True only when the active network has VALIDATED internet capability right now. */
    private fun currentlyOnline(): Boolean {
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    @Composable
    fun rememberIsOnline(): State<Boolean> {
        // Seeded synchronously, so the first frame already shows the current state before any
        // callback fires.
        val online = remember { mutableStateOf(currentlyOnline()) }
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so the callback is registered once per composition entry, not on each
        // recomposition.
        DisposableEffect(Unit) {
            var pendingOffline: Job? = null
            fun onUpdate() {
                val now = currentlyOnline()
                // Every event cancels the pending offline check. A return to online within the
                // window suppresses it, and a further drop restarts the full delay.
                pendingOffline?.cancel()
                pendingOffline = null
                if (now) {
                    // Connectivity returned: reflect it immediately.
                    online.value = true
                } else {
                    // Possible drop: only confirm after it persists, so a one-off blip does not show.
                    pendingOffline = scope.launch {
                        delay(OFFLINE_DEBOUNCE_MS)
                        // Re-reads instead of writing false, so a recovery that raised no callback
                        // still ends as online.
                        online.value = currentlyOnline()
                    }
                }
            }
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = onUpdate()
                override fun onLost(network: Network) = onUpdate()
                override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) =
                    onUpdate()
            }
            // If registration throws, the state keeps its initial value and never updates.
            runCatching {
                cm.registerDefaultNetworkCallback(callback)
            }
            onDispose {
                pendingOffline?.cancel()
                // Unregistering a callback that was never registered throws, which this absorbs
                // when registration failed above.
                runCatching {
                    cm.unregisterNetworkCallback(callback)
                }
            }
        }
        return online
    }

    /** How long connectivity must stay lost before we announce "no internet". */
    private const val OFFLINE_DEBOUNCE_MS = 3000L
}
