package text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** Stands for R8-outlined Compose helpers of the compiled form (see C0.K_2). */
object ComposerHelper {
    /** Two group starts, then the remembered value. */
    fun startGroupsAndRemember(outerKey: Int, innerKey: Int, composer: Composer): Any? = C0.K_2.h(outerKey, innerKey, composer)

    /** Sets the measure policy and composition locals of the node being emitted; returns the updater's composer. */
    fun updateNode(
        composer: Composer, measurePolicy: Any, setMeasurePolicy: Function2<*, *, *>, locals: CompositionLocalMap,
        setLocals: Function2<*, *, *>,
    ): Composer = C0.K_2.f(composer, measurePolicy, setMeasurePolicy, locals, setLocals)

    /** Ends an inline layout (content group, node, two outer groups), then ComposerKt.isTraceInProgress(). */
    fun endNodeAndTrace(composer: Composer): Boolean {
        com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.s(composer)
        return androidx.compose.runtime.isTraceInProgress()
    }
}
