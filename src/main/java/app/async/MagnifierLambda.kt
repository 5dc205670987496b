/*
 * Acts as one of two callbacks chosen by mode. With mode 0 it takes a packed size, runs the width
 * and height through the density's h0, and writes a new SizeBox into the shared state. With any
 * other mode it takes a center provider and returns a MagnifierElement whose size callback is a
 * mode-0 instance with the same density and state, so each size the element reports lands in that
 * state. It throws where MagnifierSupport reports no support.
 */
package app.async

import android.os.Build
import bridge.MagnifierElement
import androidx.compose.runtime.MutableState
import magnifier.Api28MagnifierFactory
import magnifier.Api29MagnifierFactory
import magnifier.MagnifierFactory
import magnifier.MagnifierSupport
import packing.SizePacking
import platform.ModifierFallbacks
import ui.EmptyModifier
import unit.PackedSize
import J0.b_2 as ScreenDensity
import unit.PixelSize as SizeBox

class MagnifierLambda(
  val density: ScreenDensity,
  val state: MutableState<SizeBox>,
  val mode: Int
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    when (mode) {
      0 -> {
        // Converts the reported magnifier size with the density and stores it.
        val packed = (p1 as PackedSize).packed
        val width = PackedSize.width(packed)
        val density = this.density
        val size = SizePacking.pack(density.h0(width), density.h0(PackedSize.height(packed)))
        val box = SizeBox(size)
        state.value = box
        return Unit
      }
      else -> {
        val sourceCenter = p1 as () -> Any?
        val modifier = EmptyModifier.INSTANCE
        val center = SourceCenterLambda(sourceCenter, 0)
        val onSizeChanged = MagnifierLambda(this.density, state, 0)
        if (!MagnifierSupport.isSupported()) {
          throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
        }
        // Only SDK level exactly 28 gets the Api28 factory; every other level that passed the
        // check gets the Api29 one.
        val factory: MagnifierFactory =
          if (Build.VERSION.SDK_INT == 28) Api28MagnifierFactory.INSTANCE else Api29MagnifierFactory.INSTANCE
        val size = PackedSize.UNSPECIFIED
        return if (MagnifierSupport.isSupported()) {
          MagnifierElement(center, null, onSizeChanged, Float.NaN, true, size, Float.NaN, Float.NaN, true, factory)
        } else {
          ModifierFallbacks.chain(modifier, modifier)
        }
      }
    }
  }
}
