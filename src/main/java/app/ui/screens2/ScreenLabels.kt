package app.ui.screens2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

// The text labels that ScreenContentRenderer draws by index, each showing the text it is given.

/** A square (feed) tab's title. */
@Composable
fun SquareTab(text: String) = Text(text, Modifier.padding(horizontal = 12.dp, vertical = 8.dp), color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)

/** A section's heading. */
@Composable
fun SectionHeader(text: String) = Text(text, Modifier.padding(horizontal = 16.dp, vertical = 10.dp), color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)

/** A list column's header, which sorts the list when tapped. */
@Composable
fun sortableHeaderLabel(text: String) = Text("$text ⇅", color = AppColors.textSecondary, fontSize = 12.sp)

/** The heading of a group of settings rows. */
@Composable
fun SettingsSectionLabel(text: String) = Text(text, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 6.dp), color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)

/** A small caption under a block. */
@Composable
fun CaptionLabel(text: String) = Text(text, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = AppColors.textSecondary, fontSize = 11.sp)
