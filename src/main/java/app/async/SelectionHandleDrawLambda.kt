/*
 * Draw callback that always draws the node's own content first and then, only when the visibility
 * provider returns true, draws the tinted handle image on top, mirrored horizontally when
 * reversed.
 */
package app.async

import drawing.DrawTransform
import drawing.DrawingScope
import graphics.GraphicsImage
import graphics.TintFilter
import lambdas.ProviderLambda
import node.LayoutDrawScope

class SelectionHandleDrawLambda(
  val visibleProvider: ProviderLambda,
  val reversed: Boolean,
  val image: GraphicsImage,
  val paint: TintFilter
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    val scope = p1 as LayoutDrawScope
    scope.drawContent()
    if (visibleProvider.invoke() as Boolean) {
      val isReversed = reversed
      val image = this.image
      val paint = this.paint
      if (isReversed) {
        // Mirrors the handle horizontally around its center before drawing it.
        val canvasScope = scope.canvasScope
        val center = canvasScope.center()
        val context = canvasScope.drawContext
        val previousSize = context.size()
        // Saving the canvas, then restoring it and the captured size afterwards, keeps the mirror
        // transform from reaching anything drawn later.
        context.canvas().save()
        (context.transform as DrawTransform).scale(-1.0f, 1.0f, center)
        DrawingScope.drawImage(scope, image, paint)
        context.canvas().restore()
        context.setSize(previousSize)
      } else {
        DrawingScope.drawImage(scope, image, paint)
      }
    }
    return Unit
  }
}
