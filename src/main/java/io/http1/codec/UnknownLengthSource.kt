package io.http1.codec

import D.Z_2
import q4.g_2

/** An HTTP message body terminated by the end of the underlying stream. */
class UnknownLengthSource(codec: Z_2) : AbstractSource(codec) {
  var finished: Boolean = false

  override fun l(sink: g_2, byteCount: Long): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    check(!closed) { "closed" }
    if (finished) return -1

    val read = super.l(sink, byteCount)
    // Here the end of the stream is the normal end of the body, so it finishes the body instead of
    // throwing.
    if (read == -1L) {
      finished = true
      finishBody()
      return -1
    }

    return read
  }

  override fun close() {
    if (closed) return
    // Closing before the end still finishes the body, and closed makes a second call do nothing.
    if (!finished) finishBody()
    closed = true
  }
}
