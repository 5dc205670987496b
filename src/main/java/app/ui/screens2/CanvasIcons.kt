/*
 * Paints one of twelve small icons onto a Compose DrawScope, picked by an integer id. [draw]
 * branches on the id: ids 0 through 10 each have their own branch, and every other value,
 * negatives included, falls through to the page-and-clock shape. Most branches first fill a
 * background circle sized to the canvas and then layer paths, rectangles and lines on top, so
 * later calls paint over earlier ones. The branches share only the scope's size and the cardFill
 * and cardAccent colours read by the last branch, and two calls reuse the private [drawPetal]
 * helper.
 */
package app.ui.screens2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Canvas-drawn icons; [draw] renders the one selected by id.
 * Shapes are laid out on a 32-unit grid scaled to the canvas width.
 */
object CanvasIcons {

    /**
     * Every coordinate is derived from the current scope size, so one id scales to any canvas. The
     * with(scope) block makes size and the draw calls refer to the passed scope.
     */
    fun draw(scope: DrawScope, id: Int) = with(scope) {
        when (id) {
            0 -> { // stem with paired branches
                // With no radius or centre given, drawCircle fills the largest circle centred in
                // the canvas, with a radius of half the smaller side. It serves as the background
                // here and in the branches that follow.
                drawCircle(Color(0xFFE7A33E))
                // r is the horizontal centre and is used as the stem's x. u is one grid unit: a
                // 64-pixel canvas gives r = 32 and u = 2.
                val r = size.width / 2f
                val u = size.width / 32f
                val stem = Color(0xFF6B4A15)
                // The stem runs from y 26 up to y 8 in grid units. Its round caps extend each end
                // by half the 1.6-unit stroke width.
                drawPath(
                    Path().apply {
                        moveTo(r, 26f * u)
                        lineTo(r, 8f * u)
                    },
                    color = stem,
                    style = Stroke(width = 1.6f * u, cap = StrokeCap.Round)
                )
                // Four pairs of branches leave the stem at y 10, 14.2, 18.4 and 22.6. Each branch
                // reaches 5 units sideways while rising 3.4 units, so i = 3 ends at (r ± 5u,
                // 19.2u).
                for (i in 0 until 4) {
                    val yt = (10f + i * 4.2f) * u
                    val len = 5f * u
                    val lift = 3.4f * u
                    drawPath(
                        Path().apply { moveTo(r, yt); lineTo(r - len, yt - lift) },
                        color = stem, style = Stroke(width = 1.5f * u, cap = StrokeCap.Round)
                    )
                    // This is the same segment mirrored to the right, so each pair is symmetric
                    // about x = r.
                    drawPath(
                        Path().apply { moveTo(r, yt); lineTo(r + len, yt - lift) },
                        color = stem, style = Stroke(width = 1.5f * u, cap = StrokeCap.Round)
                    )
                }
            }
            1 -> { // stroked figure-eight loop
                drawCircle(Color(0xFF0866FF))
                val u = size.width / 32f
                // The six curves start and end at (9, 21.5) and pass through (16, 17.5) twice,
                // where the two lobes cross. The path is never closed and is only stroked, so no
                // fill rule applies.
                val p = Path().apply {
                    moveTo(9f * u, 21.5f * u)
                    cubicTo(6.5f * u, 21.5f * u, 6.5f * u, 10.5f * u, 10f * u, 10.5f * u)
                    cubicTo(12.5f * u, 10.5f * u, 14.2f * u, 14f * u, 16f * u, 17.5f * u)
                    cubicTo(17.8f * u, 21f * u, 19.5f * u, 21.5f * u, 22f * u, 21.5f * u)
                    cubicTo(25.5f * u, 21.5f * u, 25.5f * u, 10.5f * u, 22f * u, 10.5f * u)
                    cubicTo(19.5f * u, 10.5f * u, 17.8f * u, 14f * u, 16f * u, 17.5f * u)
                    cubicTo(14.2f * u, 21f * u, 12.5f * u, 21.5f * u, 9f * u, 21.5f * u)
                }
                drawPath(p, Color.White, style = Stroke(width = 2.4f * u, cap = StrokeCap.Round))
            }
            2 -> { // grid — 4 squares
                drawCircle(Color(0xFF2B2B2B))
                val u = size.width / 32f
                val s = 6f * u
                val g = 1f * u
                // Two 6-unit squares plus the 1-unit gap span 13 units, so left = 16 − 6 − 0.5 =
                // 9.5. The squares then cover 9.5–15.5 and 16.5–22.5, which puts the gap exactly
                // on the centre line in both axes.
                val left = 16f * u - s - g / 2f
                drawRect(Color(0xFFF25022), topLeft = Offset(left, left), size = Size(s, s))
                drawRect(Color(0xFF7FBA00), topLeft = Offset(left + s + g, left), size = Size(s, s))
                drawRect(Color(0xFF00A4EF), topLeft = Offset(left, left + s + g), size = Size(s, s))
                drawRect(Color(0xFFFFB900), topLeft = Offset(left + s + g, left + s + g), size = Size(s, s))
            }
            3 -> { // flame with an inner core
                drawCircle(Color(0xFF102040))
                val u = size.width / 32f
                val p = Path().apply {
                    moveTo(16f * u, 6f * u)
                    cubicTo(11f * u, 12f * u, 9f * u, 16f * u, 10f * u, 20f * u)
                    cubicTo(10.5f * u, 23f * u, 13f * u, 25.5f * u, 16f * u, 26f * u)
                    cubicTo(19f * u, 25.5f * u, 21.5f * u, 23f * u, 22f * u, 20f * u)
                    cubicTo(23f * u, 16.5f * u, 20f * u, 13.5f * u, 19f * u, 11f * u)
                    cubicTo(19.3f * u, 14f * u, 17.5f * u, 15f * u, 17f * u, 13f * u)
                    cubicTo(16.7f * u, 10.5f * u, 17.5f * u, 8f * u, 16f * u, 6f * u)
                    close()
                }
                drawPath(p, Color(0xFF4E8FE8))
                // The core is drawn after the outer flame so it paints over it; swapping the two
                // drawPath calls would hide the core.
                val inner = Path().apply {
                    moveTo(16f * u, 14f * u)
                    cubicTo(14f * u, 17f * u, 13.3f * u, 19.5f * u, 14.5f * u, 21.5f * u)
                    cubicTo(15.1f * u, 22.6f * u, 16.9f * u, 22.6f * u, 17.5f * u, 21.5f * u)
                    cubicTo(18.7f * u, 19.5f * u, 18f * u, 17f * u, 16f * u, 14f * u)
                    close()
                }
                drawPath(inner, Color(0xFFBFE0FF))
            }
            4 -> { // two bars joined by a diagonal band
                drawCircle(Color.Black)
                val u = size.width / 32f
                val left = Color(0xFFB1060F)
                // The two bars sit at x 9–12.2 and 19.8–23, both 16 units tall from y 8.
                drawRect(left, topLeft = Offset(9f * u, 8f * u), size = Size(3.2f * u, 16f * u))
                drawRect(Color(0xFFE50914), topLeft = Offset(19.8f * u, 8f * u), size = Size(3.2f * u, 16f * u))
                // These points are in grid units, and u is passed alongside rather than
                // pre-multiplied. The quad runs from the left bar's inner top corner (12.2, 8) to
                // the right bar's inner bottom corner (19.8, 24), joining the two bars.
                val bolt = buildPolygonPath(listOf(
                    Offset(12.2f, 8f), Offset(15.4f, 8f), Offset(19.8f, 24f), Offset(16.6f, 24f)
                ), u)
                drawPath(bolt, Color(0xFFF5222D))
            }
            5 -> { // two mirrored swooshes
                drawCircle(Color(0xFF76B900))
                val u = size.width / 32f
                // Both closed sub-paths start at (7, 16) and mirror each other across y = 16, for
                // example 9.5 ↔ 22.5 and 14.2 ↔ 17.8. One drawPath call fills them as two separate
                // shapes.
                val p = Path().apply {
                    moveTo(7f * u, 16f * u)
                    cubicTo(9f * u, 9f * u, 15f * u, 8f * u, 22f * u, 9.5f * u)
                    cubicTo(24.3f * u, 10f * u, 25.3f * u, 12f * u, 25f * u, 14.2f * u)
                    cubicTo(19f * u, 12.5f * u, 12f * u, 13f * u, 8.6f * u, 17.6f * u)
                    close()
                    moveTo(7f * u, 16f * u)
                    cubicTo(9f * u, 23f * u, 15f * u, 24f * u, 22f * u, 22.5f * u)
                    cubicTo(24.3f * u, 22f * u, 25.3f * u, 20f * u, 25f * u, 17.8f * u)
                    cubicTo(19f * u, 19.5f * u, 12f * u, 19f * u, 8.6f * u, 14.4f * u)
                    close()
                }
                drawPath(p, Color(0xFFFFFFFF))
            }
            6 -> { // four ringed dots
                drawCircle(Color(0xFF00247D))
                val cx = size.width / 2f
                val cy = size.height / 2f
                // Unlike the other branches, u here is half the smaller side, so dot offsets are
                // fractions of the background radius. On a 64×64 canvas, u = 32 and dot1 sits 11.2
                // right of and 12.8 above the centre.
                val u = minOf(size.width, size.height) / 2f
                for (pt in listOf(
                    Offset(cx + u * 0.35f, cy - u * 0.40f), // dot1
                    Offset(cx + u * 0.55f, cy + u * 0.05f), // dot2
                    Offset(cx + u * 0.30f, cy + u * 0.45f), // dot3
                    Offset(cx + u * 0.02f, cy + u * 0.05f)  // dot4
                )) {
                    // The red circle drawn on top at the same centre leaves a white ring 0.05u
                    // wide. On a 64-pixel canvas the ring runs from radius 2.56 to 4.16.
                    drawCircle(Color.White, radius = u * 0.13f, center = pt)
                    drawCircle(Color(0xFFCF142B), radius = u * 0.08f, center = pt)
                }
            }
            7 -> { // pointed symmetric shape with a centre line
                drawCircle(Color(0xFF00C805))
                val u = size.width / 32f
                val p = Path().apply {
                    moveTo(16f * u, 7f * u)
                    cubicTo(20.5f * u, 9f * u, 22.5f * u, 13.5f * u, 21f * u, 18.5f * u)
                    cubicTo(20f * u, 21.8f * u, 17.5f * u, 24f * u, 16f * u, 25.5f * u)
                    cubicTo(14.5f * u, 24f * u, 12f * u, 21.8f * u, 11f * u, 18.5f * u)
                    cubicTo(9.5f * u, 13.5f * u, 11.5f * u, 9f * u, 16f * u, 7f * u)
                    close()
                }
                drawPath(p, Color.White)
                drawLine(Color(0xFF00C805), Offset(16f * u, 10f * u), Offset(16f * u, 24f * u),
                    strokeWidth = 1.1f * u, cap = StrokeCap.Butt)
            }
            8 -> { // rounded bar over a tapered stem
                drawCircle(Color(0xFFCC0000))
                val u = size.width / 32f
                drawRoundRect(Color.White, topLeft = Offset(8f * u, 9f * u),
                    size = Size(16f * u, 3.2f * u), cornerRadius = CornerRadius(1.4f * u))
                val stem = buildPolygonPath(listOf(
                    Offset(14.4f, 12f), Offset(17.6f, 12f), Offset(16.9f, 23.5f), Offset(15.1f, 23.5f)
                ), u)
                drawPath(stem, Color.White)
            }
            9 -> { // striped field with a corner block of dots
                val w = size.width; val h = size.height
                val r = minOf(w, h) / 2f
                // The white circle is the base. The stripes and block below use canvas fractions,
                // not grid units.
                drawCircle(Color.White, radius = r)
                val rowH = h / 7f
                // There are seven equal rows, and the even indices 0, 2, 4 and 6 are filled red.
                // That gives four red stripes with three white rows showing between them; a
                // 100-pixel-high canvas makes each row about 14.3 pixels.
                for (i in 0 until 7) {
                    if (i % 2 == 0) {
                        drawRect(Color(0xFFB22234), topLeft = Offset(0f, i * rowH),
                            size = Size(w, rowH))
                    }
                }
                // The block covers the left half and 46% of the height. That spans the first three
                // rows and part of the fourth.
                drawRect(Color(0xFF3C3B6E), topLeft = Offset(0f, 0f), size = Size(w * 0.5f, h * 0.46f))
                val dot = w * 0.035f
                // Nine dots form a 3×3 grid starting at (0.09w, 0.09h), spaced 0.15w apart
                // horizontally and 0.14h vertically. On a 100×100 canvas the centres fall at x 9,
                // 24, 39 and y 9, 23, 37 with radius 3.5, all inside the 50×46 block.
                for (gy in 0 until 3) for (gx in 0 until 3) {
                    drawCircle(Color.White, radius = dot,
                        center = Offset(w * 0.09f + gx * w * 0.15f, h * 0.09f + gy * h * 0.14f))
                }
            }
            10 -> { // two candlesticks
                val w = size.width; val h = size.height
                // This branch draws no background circle. The body width is 34% of the canvas and
                // the stem stroke is 22% of that, so a 100-pixel canvas gives bw = 34 and lobe =
                // 7.48.
                val bw = w * 0.34f; val lobe = bw * 0.22f
                val left = w * 0.3f; val top = h * 0.3f; val bottom = h * 0.68f
                // The left candle is centred at 0.3w with its body from 0.3h to 0.68h. The right
                // one, at 0.7w, is taller with a stem from 0.04h, and both stems end at 0.9h. The
                // bodies span 0.13w–0.47w and 0.53w–0.87w, leaving a 0.06w gap.
                drawPetal(this, lobe, bw, left, top, bottom, h * 0.1f, h * 0.9f)
                drawPetal(this, lobe, bw, w * 0.7f, h * 0.18f, h * 0.74f, h * 0.04f, h * 0.9f)
            }
            else -> { // page with a folded corner and a clock badge
                val w = size.width; val h = size.height
                // The outline runs along the top from 0.12w to 0.66w, then cuts the corner 0.28w
                // right and down to x 0.94w, then drops to 0.72h. Both cut offsets use w, so the
                // cut is always 45°.
                val chip = Path().apply {
                    moveTo(0.12f * w, 0f)
                    lineTo(0.66f * w, 0f)
                    lineTo(0.66f * w + 0.28f * w, 0.28f * w)
                    lineTo(0.66f * w + 0.28f * w, h * 0.72f)
                    lineTo(0.12f * w, h * 0.72f)
                    close()
                }
                drawPath(chip, cardFill)
                val tag = Offset(0.68f * w, h * 0.72f)
                val br = w * 0.34f
                // The badge is centred on the page's bottom edge. The fill circle covers all but
                // the outer 0.05w of the accent circle, leaving an accent ring; at w = 100, br =
                // 34 and the ring spans radius 34 to 39.
                drawCircle(cardAccent, radius = br + w * 0.05f, center = tag)
                drawCircle(cardFill, radius = br, center = tag)
                // Both hands start at the badge centre. One points up 0.55·br (18.7 at w = 100)
                // and the other points right 0.4·br (13.6).
                drawLine(cardAccent, tag, Offset(tag.x, tag.y - br * 0.55f),
                    strokeWidth = w * 0.06f, cap = StrokeCap.Round)
                drawLine(cardAccent, tag, Offset(tag.x + br * 0.4f, tag.y),
                    strokeWidth = w * 0.06f, cap = StrokeCap.Round)
            }
        }
    }

    // a vertical rounded stem line with a rounded body rectangle centred on it
    private fun drawPetal(
        scope: DrawScope, t: Float, w: Float,
        x: Float, blobTop: Float, blobBot: Float, stemTop: Float, blobSide: Float
    ) {
        // t is the stem stroke width and w the body width. The stem runs down x from stemTop to
        // blobSide, and the rounded body, centred on x, is drawn over it so the stem shows only
        // above and below. The corner radius is 15% of w, giving 5.1 when w = 34.
        val color = Color.White
        scope.drawLine(color, Offset(x, stemTop), Offset(x, blobSide),
            strokeWidth = t, cap = StrokeCap.Round)
        scope.drawRoundRect(color,
            topLeft = Offset(x - w / 2f, blobTop), size = Size(w, blobBot - blobTop),
            cornerRadius = CornerRadius(w * 0.15f, w * 0.15f))
    }
}
