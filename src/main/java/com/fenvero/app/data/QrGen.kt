/*
 * Turns a non-blank string into a black-on-white QR bitmap, using medium error correction and a
 * one-module margin, and returns null instead of throwing.
 */
package com.fenvero.app.data

import android.graphics.Bitmap
import android.support.v4.media.session.b_2
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Generates a QR [Bitmap] from an arbitrary string using ZXing. Returns null
 * for blank or un-encodable input rather than throwing.
 */
object QrGen {
  fun bitmap(content: String, size: Int = 480): Bitmap? {
    if (content.isBlank()) return null
    return try {
      val hints = mapOf(
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
        EncodeHintType.MARGIN to 1,
      )
      val matrix = b_2.m(content, size, size, hints)
      // Dimensions come from the returned matrix rather than from size, so the bitmap can differ
      // from the requested size.
      val width = matrix.width
      val height = matrix.height
      val pixels = IntArray(width * height)
      for (y in 0 until height) {
        // Pixels are row-major: for width 480, cell (3, 2) lands at index 2 * 480 + 3 = 963.
        val offset = y * width
        for (x in 0 until width) {
          pixels[offset + x] = if (matrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE
        }
      }
      val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
      bitmap
    } catch (_: Exception) {
      null
    }
  }
}
