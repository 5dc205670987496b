package composition

import androidx.compose.runtime.Composer

/** Stands for R8-outlined steps of a layout node's emission (hands on to k4.b_2 and the mlkit a_2 helpers). */
object NodeHelpers {
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, *>) =
        k4.b_2.m(hash, composer, value, setter)

    fun materialize(changed: Int, materializer: Function3<*, *, *, *>, skippableUpdater: Any?, composer: Composer, key: Int) =
        k4.b_2.n(changed, materializer, skippableUpdater, composer, key)

    /** Ends the content's last replaceable group and the inline layout (content group, node, two outer groups), then isTraceInProgress. */
    fun endNodeGroups(composer: Composer): Boolean {
        composer.endReplaceableGroup()
        com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.s(composer)
        return androidx.compose.runtime.isTraceInProgress()
    }
}
