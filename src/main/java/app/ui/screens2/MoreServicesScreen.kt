package app.ui.screens2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable
import app.ui.theme.AppColors

/** A section of LazyColumnContent's kind 1: the More services list's ServiceSection. */
typealias ItemSection = ServiceSection

/**
 * More services: the profile's tile lists (Quick access, Services and more) as sections of LazyColumnContent kind 1;
 * a tapped service opens as a quick action (QuickActionScreen), whose back returns to the list.
 */
@Composable
fun MoreServicesScreen(onBack: () -> Unit) {
    val sections = remember { listOf(ServiceSection("Quick access", shortcuts), ServiceSection("Services and more", quickAccess)) }
    val picked = remember { mutableStateOf<Any?>(null) }
    val label = picked.value as String?
    if (label != null) {
        BackHandler { picked.value = null }
        QuickActionScreen(label, { picked.value = null }) { picked.value = it }
        return
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        UcSubHeader("More services", onBack)
        LazyColumn(Modifier.fillMaxWidth().weight(1f), content = LazyColumnContent(sections, picked, 1))
    }
}

/**
 * The rows of LazyColumnContent's lists, by [kind]: 3 a More services row (a QuickAction's icon and label; a tap
 * puts its label in [state]); 7 a row of the flat list (the item's text; a tap puts the item in [state]).
 */
class StateItemContent(private val items: List<*>, private val state: MutableState<Any?>, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer, 0) {
        val item = items[index]
        if (kind == 3 && item is QuickAction) {
            Row(Modifier.fillMaxWidth().clickable { state.value = item.label }.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(item.icon, contentDescription = null, tint = AppColors.textPrimary, modifier = Modifier.size(22.dp))
                Spacer(Modifier.width(12.dp))
                Text(item.label, color = AppColors.textPrimary, fontSize = 14.sp)
            }
        } else {
            Text(item.toString(), Modifier.fillMaxWidth().clickable { state.value = item }.padding(horizontal = 16.dp, vertical = 12.dp), color = AppColors.textPrimary, fontSize = 14.sp)
        }
    }
}

/** The end of LazyColumnContent's kind 0 list: a gap below the last row. */
object ListFooterSingletons {
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}

/** The end of LazyColumnContent's kind 1 (sections) list: a gap below the last section. */
object SectionFooterSingletons {
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
