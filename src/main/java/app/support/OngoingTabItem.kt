package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/** One tab of the disputes page's tab row; a tap selects it, the selected one is bright. */
internal fun ongoingTabItem(tabs: List<String>, selected: MutableState<Int>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(
        tabs[index],
        Modifier.clickable { selected.value = index }.padding(horizontal = 12.dp, vertical = 8.dp),
        color = if (selected.value == index) AppColors.textPrimary else AppColors.textSecondary,
        fontSize = 14.sp,
        fontWeight = if (selected.value == index) FontWeight.SemiBold else FontWeight.Normal,
    )
}
