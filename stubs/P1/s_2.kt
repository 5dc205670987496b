package P1

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Obfuscated P1.s_2: coil.compose.AsyncImageKt (b = AsyncImage(model, contentDescription, modifier, contentScale)). */
object s_2 {
    @Composable
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
        AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
}
