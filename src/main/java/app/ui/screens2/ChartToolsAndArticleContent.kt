/*
 * Supplies two private screen pieces with no state of their own. The first is a lazy-list
 * extension that wraps the article paragraphs in a single ArticleCard item. The second is a
 * composable card with a "Tools" heading and one tappable row per ToolItem. Each row draws the
 * tool's icon, title and subtitle, and tapping anywhere on the row calls that tool's action.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ArticleCard
import app.ui.theme.AppColors

/**
 * Adds exactly one lazy item, so the whole article is one scroll unit rather than one item per
 * paragraph; an empty list still adds the item.
 */
private fun LazyListScope.articleContent(
    articleParagraphs: List<String>
) {
    item {
        ArticleCard(articleParagraphs)
    }
}

/**
 * Rows follow the order of the list; an empty list leaves only the heading and the 28dp bottom
 * gap.
 */
@Composable
private fun ChartToolsCard(tools: List<ToolItem>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 28.dp)
    ) {
        Text(
            "Tools",
            modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
            color = AppColors.TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Modifier order sets the layout: the vertical padding sits outside the clip and so spaces
        // the rows apart, clip comes before background and clickable so the fill and ripple stay
        // inside the rounded corners, and the final 14dp padding lies inside the tappable area.
        tools.forEach { tool ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.Surface)
                    .clickable { tool.action() }
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 38dp rounded tile with the 20dp icon centred in it, so every icon lines up the
                // same way whatever its source size.
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(ToolIconBackground),
                    contentAlignment = Alignment.Center
                ) {
                    // A null contentDescription makes accessibility services skip the icon,
                    // leaving the title text to describe the row.
                    Icon(tool.icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.Accent)
                }
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives this column all the width left over, so the chevron stays at
                // the right edge whatever the length of the title.
                Column(modifier = Modifier.weight(1f)) {
                    Text(tool.title, color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.height(2.dp))
                    // The fixed 14sp line height keeps a subtitle that wraps onto several lines
                    // compact.
                    Text(tool.subtitle, color = AppColors.TextTertiary, fontSize = 11.sp, lineHeight = 14.sp)
                }
                Spacer(Modifier.width(8.dp))
                Icon(
                    Icons.Filled.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColors.TextTertiary
                )
            }
        }
    }
}
