package Y1

import android.content.Context
import coil.request.ImageRequest
import coil.size.Scale

/** Obfuscated Y1.h_2: coil.request.ImageRequest.Builder (c = data, g = scale, a = build). */
class h_2(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var g: Scale? = null

    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).apply { g?.let { scale(it) } }.build()
}
