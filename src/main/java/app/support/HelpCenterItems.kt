/*
 * Supplies the landing page's fixed list items as composable item lambdas, built once when the
 * object is first used. Two private builders make the bold headings and the spacers, and the page
 * places these around its top questions and its categories.
 */
package app.support

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The fixed rows of the help center's landing page, around its top questions and its categories. */
object HelpCenterItems {
    /**
     * The size is in sp: 24 for the page title, 17 for the categories header.
     */
    private fun heading(text: String, size: Int): @Composable LazyItemScope.() -> Unit = {
        Text(
            text,
            Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            color = Color.White,
            fontSize = size.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    private fun gap(height: Int): @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(height.dp)) }

    val introItem = heading("Help Center", 24)
    /**
     * Unlike the headings, this line is regular weight and grey, and has no vertical padding.
     */
    val introDetailItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Search articles, use the self-service tools or chat with us.",
            Modifier.padding(horizontal = 16.dp),
            color = Color(0xFF8A8D93),
            fontSize = 13.sp,
        )
    }
    /**
     * introExtraItem and optionalSectionEnd are equal 12 dp spacers, each from its own gap call.
     */
    val introExtraItem = gap(12)
    val introEndItem = gap(8)
    val optionalSectionEnd = gap(12)
    /** The top questions' header: the first commit's own row (SupportScreen's "Top questions" singleton). */
    @Suppress("UNCHECKED_CAST")
    val firstListHeader = SupportComposables.topQuestionsHeader as @Composable LazyItemScope.() -> Unit
    val firstListFooter = gap(16)
    val secondSectionHeader = heading("Categories", 17)
    val secondListFooter = gap(32)
}
