package measure

import androidx.compose.ui.layout.ContentScale

/** Stands for ContentScale.Crop. */
object Scales {
    val cover: ContentScale = ContentScale.Crop
}
