/*
 * Draws the country step of the verification: a Back link, a heading, a scrolling list of every
 * entry in CountryCodes.countries and a Continue bar. The chosen country arrives as a name, and
 * the row with exactly that name is drawn in the accent colour. Tapping a row only hands its name
 * to onSelect, so the caller must store it and recompose with the new country before the mark
 * moves. Continue calls onContinue only once country is non-empty.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.CountryCodes

/** The verification's country step: the app's countries (CountryCodes), [country] marked; a tap hands the name to [onSelect]. */
@Composable
fun CountryStep(onBack: () -> Unit, onContinue: () -> Unit, onSelect: (Any?) -> Unit, country: String) {
    Column(Modifier.fillMaxWidth().background(AppColors.background)) {
        Text("Back", color = TradeScreenParts.AccentColor, fontSize = 14.sp, modifier = Modifier.clickable(onClick = onBack).padding(16.dp))
        Text("Country / region of residence", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 16.dp))
        // weight(1f) lets the list take the height the other rows leave, which keeps the Continue
        // bar below it.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            // Rows are matched by exact name, so a country string that matches no entry leaves
            // every row white.
            items(CountryCodes.countries) { entry ->
                Text("${entry.flag}  ${entry.name}", color = if (entry.name == country) TradeScreenParts.AccentColor else Color.White,
                    fontSize = 15.sp, modifier = Modifier.fillMaxWidth().clickable { onSelect(entry.name) }.padding(16.dp, 12.dp))
            }
        }
        // With an empty country the bar is still drawn in the accent colour, but clickable(enabled
        // = false) ignores taps.
        Text("Continue", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.fillMaxWidth().clickable(enabled = country.isNotEmpty(), onClick = onContinue)
                .background(TradeScreenParts.AccentColor).padding(16.dp))
    }
}
