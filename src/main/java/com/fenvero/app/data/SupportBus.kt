package com.fenvero.app.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide cross-screen trigger for opening support. Callers use [open];
 * listeners collect [events].
 */
object SupportBus {
  /**
   * Events emitted with no collector are lost; one pending event can wait for a slow collector.
   */
  private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  val events: SharedFlow<Unit> = _events.asSharedFlow()

  fun open() { _events.tryEmit(Unit) }
}
