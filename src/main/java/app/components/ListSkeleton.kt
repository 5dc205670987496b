/*
 * Draws a loading placeholder: a padded column of rows, each with a wider and a narrower
 * SkeletonBar side by side.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SkeletonBar

/** [rows] grey placeholder rows shown while a list loads. */
@Composable
fun ListSkeleton(rows: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // With rows of zero or less, repeat runs no times and the column stays empty.
        repeat(rows) {
            Row(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                SkeletonBar(120.dp, 14.dp)
                SkeletonBar(80.dp, 14.dp, modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}
