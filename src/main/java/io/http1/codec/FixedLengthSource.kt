/*
 * Reads a body whose length is known in advance. Each read is capped at bytesRemaining, and the
 * body is finished as soon as that count reaches zero, which for an empty body happens at
 * construction. An early end of stream raises ProtocolException. Closing before the end calls
 * e4.b_2.f with a 100 ms limit, and if that returns false it makes the same connection call used
 * on I/O failure.
 */
package io.http1.codec

import D.Z_2
import h4.k
import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import q4.g_2

/** An HTTP body with a fixed length specified in advance. */
class FixedLengthSource(
  codec: Z_2,
  var bytesRemaining: Long
) : AbstractSource(codec) {
  init {
    if (bytesRemaining == 0L) {
      finishBody()
    }
  }

  override fun l(sink: g_2, byteCount: Long): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    check(!closed) { "closed" }
    // Once the declared length has been read, the source reports end of stream with -1.
    if (bytesRemaining == 0L) return -1
    // The read never goes past the body. For example, with 5 bytes remaining and a request for
    // 8192, only 5 are asked for.
    val read = super.l(sink, minOf(bytesRemaining, byteCount))
    // Getting -1 while bytes are still expected means the stream ended before the declared length.
    if (read == -1L) {
      (codec.d as k).k()
      val e = ProtocolException("unexpected end of stream")
      finishBody()
      throw e
    }
    bytesRemaining -= read
    if (bytesRemaining == 0L) {
      finishBody()
    }
    return read
  }

  override fun close() {
    if (closed) return
    if (bytesRemaining != 0L && !e4.b_2.f(this, 100, TimeUnit.MILLISECONDS)) {
      (codec.d as k).k()
      finishBody()
    }
    closed = true
  }
}
