/*
 * Maps each ContentBlock subtype to white text of its own size and weight, or blue for a link
 * line. All share one padding, and the two list types become a Column of prefixed lines.
 */
package app.ui.buysell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.BulletList
import app.support.ContentBlock
import app.support.Heading
import app.support.LinkLine
import app.support.NumberedList
import app.support.Paragraph
import app.support.SubHeading

/** One block of a help article's body: a paragraph, heading, sub-heading, numbered or bulleted list, or link line. */
@Composable
fun ArticleBlock(block: ContentBlock) {
    // One modifier serves every branch, so all blocks get the same outer padding.
    val m = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
    // This is a when statement, so a subtype not listed here draws nothing. Numbering starts at 1:
    // items "a" and "b" become "1. a" and "2. b".
    when (block) {
        is Paragraph -> Text(block.text, m, color = Color.White, fontSize = 14.sp)
        is Heading -> Text(block.text, m, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        is SubHeading -> Text(block.text, m, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        is NumberedList -> Column(m) { block.items.forEachIndexed { i, s -> Text("${i + 1}. $s", color = Color.White, fontSize = 14.sp) } }
        is BulletList -> Column(m) { block.items.forEach { Text("• $it", color = Color.White, fontSize = 14.sp) } }
        is LinkLine -> Text(block.text, m, color = Color(0xFF2F6BFF), fontSize = 14.sp)
    }
}
