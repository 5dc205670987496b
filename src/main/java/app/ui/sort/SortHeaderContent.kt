package app.ui.sort

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.AppColors
import app.ui.screens2.SortOrder
import app.ui.screens2.SortState

/**
 * A sort bar of the Markets lists: the columns name, price and change; a tap cycles the column through descending,
 * ascending and unsorted (SortState.toggle). [kind] tells apart the lists that show it.
 */
fun SortHeaderContent(kind: Int, state: MutableState<SortState>): @Composable () -> Unit = {
    SortColumns(listOf("Name", "Price", "Change"), state.value) { col -> state.value = state.value.toggle(col) }
}

/** The sort bar's columns: [labels], the sorted one with its arrow; a tap hands its index to [onSortChange]. */
@Composable
fun SortColumns(labels: List<String>, sort: SortState, onSortChange: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        labels.forEachIndexed { col, label ->
            val arrow = if (sort.col != col) "" else if (sort.dir == SortOrder.DESC) " ↓" else if (sort.dir == SortOrder.ASC) " ↑" else ""
            Text(label + arrow, color = if (arrow.isEmpty()) AppColors.textSecondary else AppColors.textPrimary, fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f).clickable { onSortChange(col) })
        }
    }
}
