package N;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.geometry.Offset;

/** Obfuscated N.E_2: androidx.compose.foundation.text.selection.SelectionMagnifierKt (a = UnspecifiedSafeOffsetVectorConverter). */
public final class E_2 {
    private E_2() {}

    public static final TwoWayConverter<Offset, AnimationVector2D> a =
        androidx.compose.foundation.text.selection.SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
}
