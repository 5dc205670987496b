/*
 * Holds the four display strings of one news banner, all required.
 */
package app.ui.screens2

data class NewsBannerData(
    val text: String,
    val tag: String,
    val tagPct: String,
    val counter: String,
)
