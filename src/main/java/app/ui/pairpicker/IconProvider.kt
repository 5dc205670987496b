/*
 * Builds the six flat, single-colour vector icons of the pair picker on demand. Each IconProvider
 * is a zero-argument function whose index picks one drawing routine, and the companion object
 * holds one instance per routine. Every routine declares a 24 by 24 dp icon over its own viewport
 * and adds filled paths, taken from literal SVG path strings or from the private string helpers at
 * the bottom. Paths with sub-paths nested inside others use the EvenOdd fill type so the nested
 * parts come out as holes. A new ImageVector is built on every call.
 */
package app.ui.pairpicker

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Indices 0 to 4 select the first five drawings; any other value, including the 5 used by
 * tradingBotsIcon, falls through to the trading bots drawing.
 */
class IconProvider(private val index: Int) : () -> ImageVector {

    override fun invoke(): ImageVector {
        return when (index) {
            0 -> { // buildIpoIcon
                val widthScale: Float = 35.0f
                // The 35 by 23 viewport is mapped onto the square 24 dp box, so one unit is about
                // 0.69 dp across (24/35) but about 1.04 dp down (24/23).
                val heightScale: Float = 23.0f
                val vectorizedBuilder = ImageVector.Builder("IPOIcon", 24.dp, 24.dp, widthScale, heightScale)
                val fillColor = a0.s_2.c

                val pathData1 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M0,0 L5,0 L5,23 L0,23 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData1.e,
                    fill = SolidColor(fillColor)
                )

                val pathData2 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M9,0 L21,0 L21,8 L14,8 L14,23 L9,23 Z M14,3 L18,3 L18,8 L14,8 Z"
                )

                // The rectangle from 14 to 18 across and 3 to 8 down lies inside the first
                // sub-path and runs the same way round, so under the default fill it would be
                // painted over; EvenOdd leaves it open.
                vectorizedBuilder.addPath(
                    pathData = pathData2.e,
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(fillColor)
                )

                val pathData3 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M24,0 L35,0 L35,20 L31,23 L24,23 Z M28,4 L31,4 L31,19 L28,19 Z"
                )

                // Same reason as above: the inner 28..31 by 4..19 slot is cut out of the bevelled
                // outer shape only because of EvenOdd.
                vectorizedBuilder.addPath(
                    pathData = pathData3.e,
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(fillColor)
                )

                vectorizedBuilder.build()
            }
            // Four separate blocks on a 2 by 2 grid of the 36-unit viewport (x 4.5..15.5 and
            // 19.5..31.5, y 4..17 and 21..32); none overlaps another, so the default fill type is
            // enough.
            1 -> { // buildMoreIcon
                val widthScale: Float = 36.0f
                val heightScale: Float = 36.0f
                val vectorizedBuilder = ImageVector.Builder("MoreIcon", 24.dp, 24.dp, widthScale, heightScale)
                val fillColor = a0.s_2.c

                val pathData1 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M6.5,5 L15.5,5 L15.5,17 L4.5,17 L4.5,7 Q4.5,5 6.5,5 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData1.e,
                    fill = SolidColor(fillColor)
                )

                val pathData2 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M25.5,4 L31.5,10.5 L25.5,17 L19.5,10.5 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData2.e,
                    fill = SolidColor(fillColor)
                )

                val pathData3 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M4.5,21 L15.5,21 L15.5,32 L4.5,32 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData3.e,
                    fill = SolidColor(fillColor)
                )

                val pathData4 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M20.5,21 L31.5,21 L31.5,29 L28.5,32 L20.5,32 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData4.e,
                    fill = SolidColor(fillColor)
                )

                vectorizedBuilder.build()
            }
            2 -> { // buildP2pIcon
                val widthScale: Float = 33.0f
                val heightScale: Float = 31.0f
                val vectorizedBuilder = ImageVector.Builder("P2PIcon", 24.dp, 24.dp, widthScale, heightScale)

                val pathBuilder1 = C0.P_2(17)
                // Head of radius 4.5 at (24.5, 11.7); it reaches down to y 16.2, leaving a
                // 4.8-unit gap above the body that follows, whose top is at 21.
                pathBuilder1.H(headPath(24.5f, 11.7f))
                val fillColor = a0.s_2.c
                vectorizedBuilder.addPath(
                    pathData = pathBuilder1.e,
                    fill = SolidColor(fillColor)
                )

                val pathBuilder2 = C0.P_2(17)
                // With these arguments bodyPath yields "M 16.0,25.0 Q 16.0,21.0 20.0,21.0 L
                // 29.0,21.0 Q 33.0,21.0 33.0,25.0 L 33.0,29.0 L 31.0,31.0 L 16.0,31.0 Z": rounded
                // top corners of radius 4 and a 2-unit bevel at the lower right.
                pathBuilder2.H(bodyPath(16.0f, 33.0f, 21.0f, 31.0f, 2.0f, 4.0f, 4.0f))
                vectorizedBuilder.addPath(
                    pathData = pathBuilder2.e,
                    fill = SolidColor(fillColor)
                )

                val pathBuilder3 = C0.P_2(17)
                pathBuilder3.H(headPath(8.5f, 6.7f))
                vectorizedBuilder.addPath(
                    pathData = pathBuilder3.e,
                    fill = SolidColor(fillColor)
                )

                val pathBuilder4 = C0.P_2(17)
                // This body spans x 0 to 15, clear of the first body's 16 to 33, and its top at 13
                // sits 1.8 units below its head, which ends at y 11.2.
                pathBuilder4.H(bodyPath(0.0f, 15.0f, 13.0f, 22.0f, 1.5f, 2.0f, 2.0f))
                vectorizedBuilder.addPath(
                    pathData = pathBuilder4.e,
                    fill = SolidColor(fillColor)
                )

                vectorizedBuilder.build()
            }
            3 -> { // buildReferralIcon
                val widthScale: Float = 48.0f
                val heightScale: Float = 48.0f
                val vectorizedBuilder = ImageVector.Builder("ReferralIcon", 24.dp, 24.dp, widthScale, heightScale)

                val pathBuilder1 = C0.P_2(17)

                // Outer disc of radius 17 around (23, 23), spanning 6 to 40 on both axes of the
                // 48-unit viewport.
                val ringPathData = circlePath(23.0f, 23.0f, 17.0f, true)

                // Star polygon: 10 points alternating between outer and inner radius
                val spikes = 10
                val outerRadius = 10.0f
                val innerRadius = 4.0f
                val builder = StringBuilder()
                // Even i take the outer radius and odd i the inner one, 36 degrees apart, so the
                // five outer tips form a five-pointed star; for example, i = 1 gives an inner
                // vertex at about (24.35, 17.76).
                for (i in 0 until spikes) {
                    val radius = if (i % 2 == 0) outerRadius else innerRadius
                    // The minus pi/2 offset puts the first vertex straight up: i = 0 gives (22,
                    // 11), 10 units above the star's centre (22, 21).
                    val angle = i * (2 * Math.PI / spikes) - Math.PI / 2
                    val x = Math.cos(angle).toFloat() * radius + 22.0f
                    val y = radius * Math.sin(angle).toFloat() + 21.0f
                    builder.append((if (i == 0) "M " else "L ") + x + "," + y + " ")
                }
                val starPathData = builder.append("Z").toString()

                // The star's centre lies about 16.3 units from (33, 33), more than 10 + 5.5, so
                // this circle never touches the star; it sticks out past the ring, though (14.1 +
                // 5.5 > 17).
                val circlePathData = circlePath(33.0f, 33.0f, 5.5f, false)

                // All three shapes are joined into one path so EvenOdd can count overlaps: the
                // star and the part of the small circle inside the disc become holes, while the
                // part of the circle outside the disc stays filled.
                pathBuilder1.H(ringPathData + " " + starPathData + " " + circlePathData)

                val fillColor = a0.s_2.c
                vectorizedBuilder.addPath(
                    pathData = pathBuilder1.e,
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(fillColor)
                )

                val pathBuilder2 = C0.P_2(17)
                // Both the 1.125-radius circle (bottom at y 32.5625) and the curved shape (top at
                // y 32.875) sit inside this radius-5 disc without touching, so EvenOdd cuts both
                // out. The disc itself sits in the 5.5 hole of the first path, leaving a 0.5-unit
                // gap where that hole lies inside the ring.
                pathBuilder2.H(
                    circlePath(33.0f, 33.0f, 5.0f, true) + " " + circlePath(33.0f, 31.4375f, 1.125f, false) +
                        " M 31.25,35.1875 Q 31.25,32.875 33,32.875 Q 34.75,32.875 34.75,35.1875 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathBuilder2.e,
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(fillColor)
                )

                vectorizedBuilder.build()
            }
            4 -> { // buildRewardsIcon
                // Four non-overlapping pieces (a trapezoid on top, a full-width bar, and two
                // columns, the right one bevelled), so no EvenOdd is needed.
                val widthScale: Float = 41.0f
                val heightScale: Float = 41.0f
                val vectorizedBuilder = ImageVector.Builder("RewardsIcon", 24.dp, 24.dp, widthScale, heightScale)
                val fillColor = a0.s_2.c

                val pathData1 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M14,5 L27,5 L23,9 L18,9 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData1.e,
                    fill = SolidColor(fillColor)
                )

                val pathData2 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M5,10 L36,10 L36,15 L5,15 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData2.e,
                    fill = SolidColor(fillColor)
                )

                val pathData3 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M9,19 L18,19 L18,36 L9,36 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData3.e,
                    fill = SolidColor(fillColor)
                )

                val pathData4 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M23,19 L32,19 L32,33 L29,36 L23,36 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData4.e,
                    fill = SolidColor(fillColor)
                )

                vectorizedBuilder.build()
            }

            else -> { // buildTradingBotsIcon
                val widthScale: Float = 46.0f
                val heightScale: Float = 46.0f
                val vectorizedBuilder = ImageVector.Builder("TradingBotsIcon", 24.dp, 24.dp, widthScale, heightScale)
                val fillColor = a0.s_2.c

                val pathData1 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M13.5,10.5 L32.5,10.5 Q34.5,10.5 34.5,12.5 L34.5,32.5 L31.5,35.5 L13.5,35.5 Q11.5,35.5 11.5,33.5 L11.5,12.5 Q11.5,10.5 13.5,10.5 Z M17,20 L19.5,22.5 L17,25 L14.5,22.5 Z M28.5,20 L31,22.5 L28.5,25 L26,22.5 Z"
                )

                // EvenOdd turns the two diamonds, at x 14.5..19.5 and 26..31, into holes in the
                // rounded body, since they run the same way round as its outline.
                vectorizedBuilder.addPath(
                    pathData = pathData1.e,
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(fillColor)
                )

                val pathData2 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M4.5,18.5 L6.5,18.5 L6.5,27.5 L4.5,27.5 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData2.e,
                    fill = SolidColor(fillColor)
                )

                val pathData3 = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.d(
                    "M39.5,18.5 L41.5,18.5 L41.5,27.5 L39.5,27.5 Z"
                )

                vectorizedBuilder.addPath(
                    pathData = pathData3.e,
                    fill = SolidColor(fillColor)
                )

                vectorizedBuilder.build()
            }
        }
    }

    /**
     * Shared instances, one per drawing; invoking the same one twice still gives two separate
     * ImageVector objects.
     */
    companion object {
        val ipoIcon = IconProvider(0)

        val moreIcon = IconProvider(1)

        val p2pIcon = IconProvider(2)

        val referralIcon = IconProvider(3)

        val rewardsIcon = IconProvider(4)

        val tradingBotsIcon = IconProvider(5)
    }
}

// Placeholder shapes for the P2P and referral glyphs, as SVG path strings in the icon's viewport.

/** A full circle of radius [r] around [cx],[cy], drawn clockwise or anticlockwise (which decides its EvenOdd holes). */
private fun circlePath(cx: Float, cy: Float, r: Float, clockwise: Boolean): String {
    // SVG sweep flag: 1 draws both half arcs in the positive-angle direction and 0 in the negative
    // one.
    val sweep = if (clockwise) 1 else 0
    // Two half-circle arcs are needed because an SVG arc whose start and end points are the same
    // draws nothing. For example, circlePath(23, 23, 17, true) gives "M 6.0,23.0 A 17.0,17.0 0 1,1
    // 40.0,23.0 A 17.0,17.0 0 1,1 6.0,23.0 Z".
    return "M ${cx - r},$cy A $r,$r 0 1,$sweep ${cx + r},$cy A $r,$r 0 1,$sweep ${cx - r},$cy Z"
}

/** A person's head: a circle of radius 4.5 around [cx],[cy]. */
private fun headPath(cx: Float, cy: Float): String = circlePath(cx, cy, 4.5f, true)

/**
 * A person's body between [left] and [right], [top] and [bottom]: top corners rounded by [topLeftRadius]
 * and [topRightRadius], the lower-right corner bevelled by [bevel], like the other glyphs of this set.
 */
private fun bodyPath(
    left: Float, right: Float, top: Float, bottom: Float,
    bevel: Float, topLeftRadius: Float, topRightRadius: Float,
): String =
    "M $left,${top + topLeftRadius} Q $left,$top ${left + topLeftRadius},$top " +
        "L ${right - topRightRadius},$top Q $right,$top $right,${top + topRightRadius} " +
        "L $right,${bottom - bevel} L ${right - bevel},$bottom L $left,$bottom Z"
