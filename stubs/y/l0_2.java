/*
 * Only the Float converter is exposed, unlike the library's VectorConvertersKt, which has many.
 */
package y;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/** Obfuscated y.l0_2: androidx.compose.animation.core.VectorConvertersKt (a = Float.VectorConverter). */
public final class l0_2 {
    private l0_2() {}

    public static final TwoWayConverter<Float, AnimationVector1D> a = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
}
