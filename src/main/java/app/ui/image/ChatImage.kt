package app.ui.image

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A chat picture: a `data:` URL (as the chat sends them) is decoded in place, any other URL is loaded by Coil. */
@Composable
fun ChatImage(url: String, modifier: Modifier = Modifier) {
    if (url.startsWith("data:")) {
        val bitmap = remember(url) {
            runCatching {
                val bytes = Base64.decode(url.substringAfter(","), Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
            }.getOrNull()
        }
        if (bitmap != null) Image(bitmap, null, modifier, contentScale = ContentScale.FillWidth)
    } else {
        AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.FillWidth)
    }
}
