@file:JvmName("DataUrlImageFile")

package app.ui.components

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap

/** Shows the image of a data URL ("data:image/png;base64,…"); one that doesn't decode shows nothing. */
@Composable
fun DataUrlImage(dataUrl: String, modifier: Modifier = Modifier) {
    val bitmap = remember(dataUrl) {
        runCatching { Base64.decode(dataUrl.substringAfter(","), Base64.DEFAULT) }.getOrNull()
            ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }
    if (bitmap != null) Image(bitmap.asImageBitmap(), contentDescription = null, modifier = modifier)
}
