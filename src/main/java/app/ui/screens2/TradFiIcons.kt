/*
 * Draws small round icons for trading instruments with a Compose Canvas and maps symbols to them.
 * Each public icon composable sizes a square Canvas and clips it to a circle through iconModifier.
 * It then hands the DrawScope to a private draw function that paints coloured discs. Two of the
 * marks also draw vector paths, parsed once from path-data strings and scaled from a 24-unit box.
 * iconForSymbol turns an upper-cased symbol into a composable lambda, and TradFiIcon uses that
 * lambda or falls back to a coloured disc showing the instrument's glyph.
 */
package app.ui.screens2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Closed polygon through the given unit-space points, scaled by [size]. */
fun buildPolygonPath(points: List<Offset>, size: Float): Path {
    // A fresh Path is built on each call, so callers may keep or change the result without
    // affecting other callers.
    val path = Path()
    // The first point starts the contour and each later point adds a straight edge to it; an empty
    // list leaves a path with no segments.
    points.forEachIndexed { index, point ->
        val x = point.x * size
        // Both axes use the same size, so the shape keeps its unit-space proportions; for example,
        // (0.5, 0) with size 40 becomes (20, 0).
        val y = point.y * size
        if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
    }
    // close adds the edge from the last point back to the first, so callers need not repeat the
    // starting point.
    path.close()
    return path
}

/**
 * The coordinates lie in a 24-unit box, which DrawScope.logo scales to the canvas.
 */
private fun buildAppleLogoPath(): Path {
    // Apple logo mark.
    val appleLogoData = "M16.36 1.05c.1 1.05-.32 2.08-.94 2.83-.65.78-1.72 1.4-2.76 1.32-.13-1.02.36-2.08 1-2.77.7-.77 1.86-1.35 2.7-1.38zM20.5 17.1c-.3.7-.66 1.36-1.1 1.99-.6.87-1.1 1.47-1.5 1.8-.6.55-1.25.83-1.94.85-.5.01-1.1-.14-1.8-.44-.7-.3-1.34-.44-1.93-.44-.62 0-1.28.15-2 .44-.72.3-1.3.46-1.75.47-.66.03-1.32-.26-1.98-.87-.42-.36-.94-.98-1.57-1.87-.68-.95-1.24-2.06-1.68-3.32-.47-1.36-.7-2.68-.7-3.96 0-1.47.32-2.73.95-3.79.5-.85 1.16-1.52 1.98-2.01a5.3 5.3 0 012.68-.76c.57 0 1.31.18 2.24.53.92.35 1.51.53 1.77.53.19 0 .85-.2 1.96-.62 1.05-.38 1.94-.54 2.66-.48 1.97.16 3.44.93 4.42 2.34-1.76 1.07-2.63 2.56-2.62 4.48.02 1.5.56 2.74 1.63 3.73.48.46 1.02.81 1.62 1.07-.13.38-.27.75-.43 1.1z"
    return PathParser().parsePathString(appleLogoData).toPath()
}

/**
 * Parsed once when the file loads and shared by every draw of appleIcon, rather than parsed again
 * on each frame.
 */
private val appleLogoPath: Path = buildAppleLogoPath()

/**
 * Each layer pairs a parsed path with its fill colour. List order is draw order, so later layers
 * paint over earlier ones where they overlap.
 */
private fun buildGoogleLogoLayers(): List<Pair<Path, Color>> {
    // Google mark as four colored path layers.
    val blue = "M22.56 12.25c0-.78-.07-1.53-.2-2.25H12v4.26h5.92a5.06 5.06 0 0 1 -2.2 3.32v2.77h3.57c2.08-1.92 3.28-4.74 3.28-8.1z"
    val green = "M12 23c2.97 0 5.46-.98 7.28-2.66l-3.57-2.77c-.99.66-2.26 1.06-3.71 1.06-2.86 0-5.29-1.93-6.16-4.53H2.18v2.84A10.99 10.99 0 0 0 12 23z"
    val yellow = "M5.84 14.09A6.6 6.6 0 0 1 5.5 12c0-.73.13-1.43.34-2.09V7.07H2.18A11 11 0 0 0 1 12c0 1.77.42 3.45 1.18 4.93l3.66-2.84z"
    val red = "M12 5.38c1.62 0 3.06.56 4.21 1.64l3.15-3.15C17.45 2.09 14.97 1 12 1a10.99 10.99 0 0 0 -9.82 6.07l3.66 2.84C6.71 7.31 9.14 5.38 12 5.38z"
    return listOf(
        blue to Color(0xFF4285F4),
        green to Color(0xFF34A853),
        yellow to Color(0xFFFBBC05),
        red to Color(0xFFEA4335),
    ).map { (data, tint) ->
        PathParser().parsePathString(data).toPath() to tint
    }
}

/**
 * Built once when the file loads, like appleLogoPath, and reused by each googleIcon draw.
 */
private val googleLogoLayers: List<Pair<Path, Color>> = buildGoogleLogoLayers()

/**
 * Clipping the square to CircleShape makes every icon round. TradFiIcon adds its background after
 * this clip, so the fill is clipped too.
 */
private fun iconModifier(size: Dp): Modifier =
    Modifier.size(size).clip(CircleShape)

// Brand marks are plain placeholders: a disc in the brand's colour; Apple and Google add their
// logo paths above, scaled from their 24-unit box.
private fun DrawScope.logo(paths: List<Pair<Path, Color>>) =
    scale(size.minDimension / 24f, pivot = Offset.Zero) { paths.forEach { (p, c) -> drawPath(p, c) } }
/**
 * drawCircle with no radius fills a disc centred on the canvas with radius minDimension / 2. The
 * path is then drawn over it: on a 48 px canvas, logo scales by 48 / 24 = 2 about the origin, so
 * the 24-unit box fills the canvas.
 */
private fun appleIcon(s: DrawScope) = s.run { drawCircle(Color(0xFF1D1D1F)); logo(listOf(appleLogoPath to Color.White)) }
/**
 * The white disc comes first so that the four coloured layers stay visible on top of it.
 */
private fun googleIcon(s: DrawScope) = s.run { drawCircle(Color.White); logo(googleLogoLayers) }
/**
 * The rest of the marks down to grainIcon are a single full-size disc in one fixed colour.
 */
private fun amazonIcon(s: DrawScope) = s.drawCircle(Color(0xFFFF9900))
private fun microsoftIcon(s: DrawScope) = s.drawCircle(Color(0xFF00A4EF))
private fun teslaIcon(s: DrawScope) = s.drawCircle(Color(0xFFE31937))
private fun nvidiaIcon(s: DrawScope) = s.drawCircle(Color(0xFF76B900))
private fun metaIcon(s: DrawScope) = s.drawCircle(Color(0xFF0866FF))
private fun netflixIcon(s: DrawScope) = s.drawCircle(Color(0xFFE50914))
private fun ciscoIcon(s: DrawScope) = s.drawCircle(Color(0xFF049FD9))
private fun robinhoodIcon(s: DrawScope) = s.drawCircle(Color(0xFF00C805))
private fun usdIcon(s: DrawScope) = s.drawCircle(Color(0xFF3C3B6E))
private fun eurIcon(s: DrawScope) = s.drawCircle(Color(0xFF003399))
private fun gbpIcon(s: DrawScope) = s.drawCircle(Color(0xFFC8102E))
private fun audIcon(s: DrawScope) = s.drawCircle(Color(0xFF00843D))
private fun nzdIcon(s: DrawScope) = s.drawCircle(Color(0xFF00247D))
private fun chfIcon(s: DrawScope) = s.drawCircle(Color(0xFFD52B1E))
private fun flameIcon(s: DrawScope) = s.drawCircle(Color(0xFFFF6D00))
private fun grainIcon(s: DrawScope) = s.drawCircle(Color(0xFFD4A017))
/**
 * Draws three concentric discs, widest first, so the smaller ones stay visible. On a 40 px canvas,
 * the edge disc has radius 20, the dark one 16 (0.4 × 40) and the light one 10 (0.25 × 40).
 */
private fun drawBarIcon(s: DrawScope, light: Color, dark: Color, edge: Color) = s.run {
    drawCircle(edge); drawCircle(dark, size.minDimension * 0.4f); drawCircle(light, size.minDimension * 0.25f)
}
/**
 * The barrel colour fills the whole disc, and the accent sits on top with a radius of a quarter of
 * the shorter side, for example 10 px on a 40 px canvas.
 */
private fun drawOilBarrel(s: DrawScope, accent: Color, barrel: Color) = s.run { drawCircle(barrel); drawCircle(accent, size.minDimension * 0.25f) }
private fun drawIndexChart(s: DrawScope, color: Color) = s.drawCircle(color)

/**
 * Each brand composable takes only its size; the colour and the drawing come from the matching
 * private function.
 */
@Composable
fun AppleStockIcon(
    size: Dp,
) = Canvas(modifier = iconModifier(size)) { appleIcon(this) }

@Composable
fun GoogleStockIcon(
    size: Dp,
) = Canvas(modifier = iconModifier(size)) { googleIcon(this) }

@Composable
fun AmazonIcon(
    size: Dp,
) = Canvas(modifier = iconModifier(size)) { amazonIcon(this) }

@Composable
fun MicrosoftIcon(
    size: Dp,
) = Canvas(modifier = iconModifier(size)) { microsoftIcon(this) }

@Composable
fun TeslaIcon(
    size: Dp,
) = Canvas(modifier = iconModifier(size)) { teslaIcon(this) }

@Composable
fun NvidiaIcon(
    size: Dp,
) = Canvas(modifier = iconModifier(size)) { nvidiaIcon(this) }

@Composable
fun MetaIcon(
    size: Dp,
) = Canvas(modifier = iconModifier(size)) { metaIcon(this) }

@Composable
fun NetflixIcon(
    size: Dp,
) = Canvas(modifier = iconModifier(size)) { netflixIcon(this) }

@Composable
fun CiscoIcon(
    size: Dp,
) = Canvas(modifier = iconModifier(size)) { ciscoIcon(this) }

@Composable
fun RobinhoodIcon(
    size: Dp,
) = Canvas(modifier = iconModifier(size)) { robinhoodIcon(this) }

// ── Currency icons ──────────────────────────────────────────────────────────

@Composable
fun UsdFlagIcon(size: Dp) = Canvas(modifier = iconModifier(size)) { usdIcon(this) }

/**
 * Currency icons take only a size and paint one fixed-colour disc through the functions above.
 */
@Composable
fun EurFlagIcon(size: Dp) = Canvas(modifier = iconModifier(size)) { eurIcon(this) }

@Composable
fun GbpFlagIcon(size: Dp) = Canvas(modifier = iconModifier(size)) { gbpIcon(this) }

@Composable
fun AudFlagIcon(size: Dp) = Canvas(modifier = iconModifier(size)) { audIcon(this) }

@Composable
fun NzdFlagIcon(size: Dp) = Canvas(modifier = iconModifier(size)) { nzdIcon(this) }

@Composable
fun ChfFlagIcon(size: Dp) = Canvas(modifier = iconModifier(size)) { chfIcon(this) }

/** Metal bar mark in two tones with an edge color. */
@Composable
fun MetalBarIcon(
    size: Dp,
    light: Color,
    dark: Color,
    edge: Color = Color(0xFF1C1D22),
) = Canvas(modifier = iconModifier(size)) {
    // Colours come straight from the caller; edge falls back to the fixed default in the signature
    // when omitted.
    drawBarIcon(this, light, dark, edge)
}

/**
 * Each metal wrapper supplies only its light and dark tones and keeps the default edge.
 */
@Composable
fun GoldIcon(size: Dp) = MetalBarIcon(size, Color(0xFFF3D06B), Color(0xFFC9971F))

@Composable
fun SilverIcon(size: Dp) = MetalBarIcon(size, Color(0xFFE6E7EA), Color(0xFFAFB2BB))

@Composable
fun PlatinumIcon(size: Dp) = MetalBarIcon(size, Color(0xFFEDEEF2), Color(0xFFB9BCC6))

@Composable
fun PalladiumIcon(size: Dp) = MetalBarIcon(size, Color(0xFFC7D0D6), Color(0xFF8B99A3))

@Composable
fun CopperIcon(size: Dp) = MetalBarIcon(size, Color(0xFFE2925E), Color(0xFFB0532B))

/**
 * Energy and agricultural icons with no parameters draw one disc in a fixed colour.
 */
@Composable
fun NatGasFlameIcon(size: Dp) = Canvas(modifier = iconModifier(size)) { flameIcon(this) }

@Composable
fun GrainIcon(size: Dp) = Canvas(modifier = iconModifier(size)) { grainIcon(this) }

@Composable
fun OilBarrelIcon(size: Dp, accent: Color, barrel: Color) = Canvas(modifier = iconModifier(size)) {
    // Argument order matters here: accent becomes the inner disc and barrel the outer one.
    drawOilBarrel(this, accent, barrel)
}

@Composable
fun IndexChartIcon(size: Dp, color: Color) = Canvas(modifier = iconModifier(size)) {
    // Index icons are one flat disc in the given colour; iconForSymbol picks one of three tints by
    // index group.
    drawIndexChart(this, color)
}

/**
 * Brand icon for a TradFi instrument symbol, or null when there is none.
 */
fun iconForSymbol(symbol: String): (@Composable (Dp) -> Unit)? {
    // Upper-casing first makes the lookup case-insensitive, so "aapl" reaches the same branch as
    // "AAPL", and any symbol not listed yields null. Several symbols share one icon; for example,
    // XAUUSD and XAUEUR both give GoldIcon. Each match returns a new lambda that takes only the
    // size.
    return when (symbol.uppercase()) {
        // ── Metals ──
        "XAUUSD", "XAUEUR"                           -> { size -> GoldIcon(size) }
        "XAGUSD"                                       -> { size -> SilverIcon(size) }
        "XPTUSD"                                       -> { size -> PlatinumIcon(size) }
        "XPDUSD"                                       -> { size -> PalladiumIcon(size) }
        "XCUUSD", "COPPER"                             -> { size -> CopperIcon(size) }
        // ── Energy ──
        "NATGAS", "NGUSD"                              -> { size -> NatGasFlameIcon(size) }
        "USOUSD", "CL"                                 -> { size -> OilBarrelIcon(size, Color(0xFFB8B5AB), Color(0xFF7A7971)) }
        "UKOUSD", "BZ"                                 -> { size -> OilBarrelIcon(size, Color(0xFFC0BDB3), Color(0xFF7E7B73)) }
        // ── Indices ──
        "US500", "SP500", "NAS100", "NDX100", "US30", "IND50"
                                                       -> { size -> IndexChartIcon(size, Color(0xFFC7C4BA)) }
        "DE40", "UK100", "FRA40", "ESP35", "AUS200", "STOXX50"
                                                       -> { size -> IndexChartIcon(size, Color(0xFFABA89F)) }
        "JP225", "HK50", "HKTECH"                      -> { size -> IndexChartIcon(size, Color(0xFFBDBAB0)) }
        // ── Agricultural ──
        "ZCUSD", "ZSUSD", "ZWUSD", "KCUSD", "SBUSD"   -> { size -> GrainIcon(size) }
        // ── Currency pairs ──
        "EURUSD", "EURGBP", "EURJPY"                   -> { size -> EurFlagIcon(size) }
        "GBPUSD", "GBPAUD"                             -> { size -> GbpFlagIcon(size) }
        "USDJPY", "USDCAD", "USDCHF"                   -> { size -> UsdFlagIcon(size) }
        "AUDUSD", "AUDCAD", "AUDJPY"                   -> { size -> AudFlagIcon(size) }
        "NZDUSD", "NZDCAD"                             -> { size -> NzdFlagIcon(size) }
        "CHFJPY"                                       -> { size -> ChfFlagIcon(size) }
        // ── US stocks ──
        "TSLA"                                         -> { size -> TeslaIcon(size) }
        "NVDA"                                         -> { size -> NvidiaIcon(size) }
        "MSFT"                                         -> { size -> MicrosoftIcon(size) }
        "AAPL"                                         -> { size -> AppleStockIcon(size) }
        "GOOGL"                                        -> { size -> GoogleStockIcon(size) }
        "AMZN"                                         -> { size -> AmazonIcon(size) }
        "META"                                         -> { size -> MetaIcon(size) }
        "NFLX"                                         -> { size -> NetflixIcon(size) }
        "CSCO"                                         -> { size -> CiscoIcon(size) }
        "HOOD"                                         -> { size -> RobinhoodIcon(size) }
        else                                           -> null
    }
}

/**
 * Chooses between the brand icon and the fallback on each composition, using only the symbol.
 */
@Composable
fun TradFiIcon(instrument: Instrument, size: Dp) {
    val brandIcon = iconForSymbol(instrument.symbol)
    if (brandIcon != null) {
        // The brand lambda applies its own circular sizing, so nothing else wraps it here.
        brandIcon(size)
    } else {
        // The fallback is a disc in the instrument's avatarColor with its avatarGlyph centred on
        // it.
        Box(
            modifier = iconModifier(size)
                .background(instrument.avatarColor),
            contentAlignment = Alignment.Center,
        ) {
            // The font size follows the icon size: 40.dp gives 40 × 0.32 = 12.8 sp. A single
            // clipped line keeps a long glyph from wrapping past the disc.
            Text(
                text = instrument.avatarGlyph,
                color = Color.White,
                fontSize = (size.value * 0.32).sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Clip,
                maxLines = 1,
            )
        }
    }
}

/** The icons as the lowered callers name them: sizes in dp as Float, colours as packed Long values. */
object TradFiIcons {
    /**
     * Uses fully qualified names because these members share names with the top-level functions.
     * An unqualified call would resolve to the member itself and recurse.
     */
    fun buildPolygonPath(points: List<Offset>, size: Float): Path = app.ui.screens2.buildPolygonPath(points, size)

    /**
     * Float sizes are read as dp values through .dp, so 24f becomes 24.dp.
     */
    @Composable
    fun IndexChartIcon(sizeDp: Float, tint: Color) = app.ui.screens2.IndexChartIcon(sizeDp.dp, tint)

    @Composable
    fun TradFiIcon(instrument: Instrument, size: Float) = app.ui.screens2.TradFiIcon(instrument, size.dp)

    /**
     * The Long colours are turned into Color values through toULong. bodyColor becomes the outer
     * barrel disc and accentColor the inner one, so the parameter order here is the reverse of the
     * top-level OilBarrelIcon.
     */
    @Composable
    fun OilBarrelIcon(size: Float, bodyColor: Long, accentColor: Long) =
        app.ui.screens2.OilBarrelIcon(size.dp, Color(accentColor.toULong()), Color(bodyColor.toULong()))

    /**
     * These remaining wrappers only convert the Float size to dp and forward the call.
     */
    @Composable
    fun SilverIcon(size: Float) = app.ui.screens2.SilverIcon(size.dp)

    @Composable
    fun TeslaIcon(size: Float) = app.ui.screens2.TeslaIcon(size.dp)

    @Composable
    fun UsdFlagIcon(size: Float) = app.ui.screens2.UsdFlagIcon(size.dp)
}
