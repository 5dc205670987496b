package typography

import androidx.compose.runtime.Composer

/** Stands for an R8-outlined tail: the end of a Box emitted inline, then ComposerKt.isTraceInProgress(). */
object Groups {
    fun endBox(composer: Composer): Boolean {
        com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.s(composer)
        return androidx.compose.runtime.isTraceInProgress()
    }
}
