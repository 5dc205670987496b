package com.fenvero.app.data

import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hot flow of `bitegit://` deep-link URIs.
 *
 * `replay = 1` so the latest URI is delivered to a collector that subscribes
 * after it was published.
 */
object PushDeepLinkBus {
    /**
     * tryEmit never suspends; if slow collectors fill the replay slot plus these 4 buffer slots,
     * the URI is dropped.
     */
    private val _events = MutableSharedFlow<Uri>(
        replay = 1,
        extraBufferCapacity = 4,
    )
    val events: SharedFlow<Uri> = _events.asSharedFlow()

    fun publish(uri: Uri?) {
        if (uri == null) return
        // Only forward `bitegit://` URIs.
        if (uri.scheme != "bitegit") return
        // oauth URIs are rejected even under the bitegit scheme.
        if (uri.host == "oauth") return // OAuth callbacks are not forwarded
        _events.tryEmit(uri)
    }

    /** Drops the replayed URI once it has been handled. */
    fun consume() {
        // Without this, every new collector would receive the last URI again.
        _events.resetReplayCache()
    }
}
