package app.geometry

import androidx.compose.ui.geometry.Size

/** Stands for androidx.compose.ui.geometry.Size's getters: width. */
object SizeUtils {
    fun width(size: Size): Float = size.width
}
