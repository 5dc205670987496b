package app.ui.p2p

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The pieces of the option list (OptionListContent). No caller or trace shows this list's options or cards: the option
 * lists are empty, a section title shows the word of its name, a card or footer keeps only its gap.
 */

val primaryOptions: List<Any?> = emptyList()
val secondaryOptions: List<Any?> = emptyList()
val extraOptions: List<Any?> = emptyList()

@Composable
fun ListHeader(onSelect: (String) -> Unit, title: String) = SectionText(title, 18)

@Composable
fun OverviewSectionTitle() = SectionText("Overview", 15)

@Composable
fun ShortcutsSectionTitle() = SectionText("Shortcuts", 15)

@Composable
fun PrimarySectionTitle() = OptionGap()

@Composable
fun SecondarySectionTitle() = OptionGap()

@Composable
fun ExtraSectionTitle() = OptionGap()

@Composable
fun OverviewCard(onSelect: (String) -> Unit) = OptionGap()

@Composable
fun ShortcutsCard(onSelect: (String) -> Unit) = OptionGap()

@Composable
fun FooterActions(onSelect: (String) -> Unit) = OptionGap()

@Composable
fun StateFooter(state: MutableState<*>) = OptionGap()

@Composable
fun ListBottomSpacer() = Spacer(Modifier.height(24.dp))

/** An option: its text; a tap hands it to [onSelect]. */
@Composable
fun OptionRow(option: Any?, onSelect: (String) -> Unit) {
    Text(option.toString(), Modifier.fillMaxWidth().clickable { onSelect(option.toString()) }.padding(16.dp, 12.dp), color = Color.White, fontSize = 14.sp)
}

/** A result of the list ([title] is the list's): its text; a tap hands it to [onSelect]. */
@Composable
fun ResultRow(item: Any?, onSelect: (String) -> Unit, title: String) = OptionRow(item, onSelect)

@Composable
private fun SectionText(text: String, size: Int) {
    Text(text, Modifier.padding(16.dp, 10.dp), color = Color.White, fontSize = size.sp, fontWeight = FontWeight.Bold)
}

@Composable
private fun OptionGap() = Spacer(Modifier.fillMaxWidth().height(12.dp))
