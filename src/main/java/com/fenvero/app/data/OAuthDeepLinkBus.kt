package com.fenvero.app.data

import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Buffers OAuth deep links until Compose is ready to handle them. */
object OAuthDeepLinkBus {
    /**
     * A replay of one hands a link published before collection to the first collector.
     */
    private val _events = MutableSharedFlow<Uri>(replay = 1, extraBufferCapacity = 4)
    val events = _events.asSharedFlow()

    /**
     * Call after handling, otherwise later collectors replay the same link.
     */
    fun consume() {
        _events.resetReplayCache()
    }

    fun publish(uri: Uri?) {
        if (uri == null) return
        if (uri.scheme != "bitegit" || uri.host != "oauth") return
        _events.tryEmit(uri)
    }
}
