package app.ui.pairpicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

/** The lowered code's name for the top bar file's members: the box icon's body and line colours (the card and muted colours). */
object TopBarKt {
    val iconBodyColor = Color(0xFF3A3C42)
    val iconLineColor = Color(0xFF8A8A92)

    /** The tools' top bar, its title alone, as lowered code calls it; the defaults mask has nothing to default here. */
    fun ToolTopBar(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer, changed) {
        Text("Tools", modifier.fillMaxWidth().padding(16.dp), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
