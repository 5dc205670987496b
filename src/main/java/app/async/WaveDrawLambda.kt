/*
 * Builds drawing callbacks chosen by mode. Mode 0 is a draw-cache builder: it makes the handle
 * image from half the cache width, builds a tint filter for hostColor and returns a draw step that
 * draws a SelectionHandleDrawLambda over the content. Mode 1 draws a 22-point wave, filling below
 * the line with a vertical fade of hostColor and then stroking the line.
 */
package app.async

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.camera.core.impl.g_2
import brush.GradientBrushes
import cache.DrawCacheScope
import components.ComponentMath
import drawing.DrawingScope
import drawing.StrokeStyle
import geometry.SizeMath
import graphics.BlendFilters
import graphics.ColorUtils
import graphics.ColorValue
import graphics.TintFilter
import handles.HandleComposables
import lambdas.ProviderLambda
import java.io.Serializable
import java.util.Random

class WaveDrawLambda private constructor(
  val mode: Int,
  val hostColor: Long,
  val seed: Serializable,
  val reversed: Boolean
) : (Any?) -> Any? {

  constructor(hostColor: Long, visibleProvider: ProviderLambda, reversed: Boolean) :
    this(0, hostColor, visibleProvider, reversed)

  constructor(hostColor: Long, seed: String, reversed: Boolean) :
    this(1, hostColor, seed, reversed)

  override fun invoke(p1: Any?): Any? {
    when (mode) {
      0 -> {
        val cacheScope = p1 as DrawCacheScope
        val image = HandleComposables.createHandleImage(cacheScope, SizeMath.width(cacheScope.params.size()) / 2.0f)
        val sdk = Build.VERSION.SDK_INT
        val color = hostColor
        val filter: ColorFilter
        // From SDK 29 the filter comes from BlendFilters; below that it is a PorterDuffColorFilter
        // made from the ARGB color and the mode mapped from the same code 5.
        if (sdk >= 29) {
          filter = BlendFilters.INSTANCE.create(color, 5)
        } else {
          val argb = ColorUtils.toArgb(color)
          val blendMode = ColorUtils.toPorterDuffMode(5)
          filter = PorterDuffColorFilter(argb, blendMode)
        }
        val tint = TintFilter(color, 5, filter)
        val visibleProvider = seed as ProviderLambda
        val reversed = this.reversed
        return cacheScope.onDrawWithContent(SelectionHandleDrawLambda(visibleProvider, reversed, image, tint))
      }
      else -> {
        val drawScope = p1 as DrawingScope
        // The line shape is derived from the seed string, so the same seed always draws the same wave.
        val random = Random((seed as String).hashCode().toLong())
        val levels = FloatArray(22)
        var index = 0
        var level = 0.5f
        for (i in 0 until 22) {
          // Each step moves the level by a random amount in [-0.17, 0.17), since nextFloat is in
          // [0, 1).
          level += (random.nextFloat() - 0.5f) * 0.34f
          var direction = 1.0f
          // trend rises linearly from 0 at i = 0 to 0.5 at i = 21, so the last argument to g_2.b
          // runs from 0.5 to 1.0, or down to 0.0 when reversed; the result is then clamped to
          // [0.08, 0.92].
          val trend = i / (22 - 1.0f) * 0.5f
          if (reversed) {
            direction = -1.0f
          }
          levels[i] = ComponentMath.clamp(g_2.b(level, 0.5f, 0.6f, trend * direction + 0.5f), 0.08f, 0.92f)
        }
        // Dividing by 21 spaces the 22 points so index 21 lands exactly on the right edge; for a
        // width of 210 the step is 10.
        val step = SizeMath.width(drawScope.size()) / 21
        val line = ColorUtils.newPath()
        val area = ColorUtils.newPath()
        while (index < 22) {
          val x = index * step
          val fraction = levels[index]
          val y = SizeMath.height(drawScope.size()) * fraction
          // The area path starts at the bottom edge below the first point and rises to it, so it
          // can later be closed along the bottom.
          if (index == 0) {
            line.moveTo(x, y)
            area.moveTo(x, SizeMath.height(drawScope.size()))
            area.lineTo(x, y)
          } else {
            line.lineTo(x, y)
            area.lineTo(x, y)
          }
          index++
        }
        area.lineTo(SizeMath.width(drawScope.size()), SizeMath.height(drawScope.size()))
        area.close()
        val colors = arrayOfNulls<ColorValue>(2)
        val fadedColor = ColorValue.withAlpha(0.2f, hostColor)
        colors[0] = ColorValue(fadedColor)
        val transparent = ColorValue.TRANSPARENT
        colors[1] = ColorValue(transparent)
        DrawingScope.drawPathWithBrush(
          drawScope, area, GradientBrushes.vertical(HandleComposables.asList(colors), 0.0f, 0.0f, 14), 0.0f, null, 60
        )
        val strokeWidth = drawScope.toPx(1.5f)
        val stroke = StrokeStyle(1, 1, strokeWidth, 0.0f, 18)
        DrawingScope.drawPathWithColor(drawScope, line, hostColor, stroke, 52)
        return Unit
      }
    }
  }
}
