/*
 * Holds a wallet total as Compose state, so readers recompose when it changes. hasFetchedOnce
 * tells a loaded or attempted state apart from a fresh one.
 */
package com.fenvero.app.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object WalletBalanceBus {
    var total by mutableStateOf<Double?>(null)
        private set
    var hasFetchedOnce by mutableStateOf(false)
        private set
    var refreshTick by mutableIntStateOf(0)
        private set

    fun set(value: Double?) {
        total = value
        hasFetchedOnce = true
    }

    fun applyDelta(delta: Double) {
        val current = total ?: 0.0
        // A missing total counts as 0, and the result never drops below 0. For example, 5.0 with a
        // delta of -8.0 becomes 0.0.
        total = (current + delta).coerceAtLeast(0.0)
    }

    fun clear() {
        total = null
        hasFetchedOnce = false
        refreshTick += 1
    }

    fun markAttempted() {
        hasFetchedOnce = true
    }

    fun markStale() {
        refreshTick += 1
    }
}
