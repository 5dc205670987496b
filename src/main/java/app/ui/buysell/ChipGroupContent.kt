/*
 * Draws an untyped list as text, either as rounded chips side by side or as one breadcrumb line.
 * Each item is shown through its toString, so any element type appears in its string form, and a
 * null shows as "null".
 */
package app.ui.buysell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The items as a row of chips (DelegatingComposable's kind 2). */
@Composable
fun ChipGroup(items: List<*>) {
    // The 6 dp gaps fall only between chips. The 16 dp side padding frames the row.
    Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        items.forEach {
            // The background is applied before the padding, so the 12 by 6 dp padding sits inside
            // the dark rounded pill and not around it.
            Text(
                it.toString(),
                Modifier.background(Color(0xFF1E2329), RoundedCornerShape(16.dp)).padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White,
                fontSize = 13.sp,
            )
        }
    }
}

/** A page's breadcrumb, its steps joined by "›" (DelegatingComposable's kind 1: the help center's detail pages). */
@Composable
fun BreadcrumbLine(items: List<*>) {
    // An empty list gives an empty string, so the line keeps its padding but shows no text. A
    // single item shows with no separator.
    Text(items.joinToString(" › "), Modifier.padding(horizontal = 16.dp), color = Color(0xFF8A8D93), fontSize = 12.sp)
}
