package x;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.IntOffset;
import kotlin.jvm.functions.Function1;

/** Obfuscated x.v_2: androidx.compose.animation.EnterExitTransitionKt (slide and fade transitions). */
public final class v_2 {
    private v_2() {}

    /** slideInHorizontally(spec, initialOffsetX). */
    @SuppressWarnings("unchecked") public static EnterTransition e(@SuppressWarnings("rawtypes") Function1 initialOffsetX, FiniteAnimationSpec<IntOffset> spec) {
        return EnterExitTransitionKt.slideInHorizontally(spec, initialOffsetX);
    }

    /** slideOutHorizontally(spec, targetOffsetX). */
    @SuppressWarnings("unchecked") public static ExitTransition g(@SuppressWarnings("rawtypes") Function1 targetOffsetX, FiniteAnimationSpec<IntOffset> spec) {
        return EnterExitTransitionKt.slideOutHorizontally(spec, targetOffsetX);
    }

    /** fadeIn(spec) with the default initial alpha (mask 2). */
    public static EnterTransition c(FiniteAnimationSpec<Float> spec, int mask) {
        // In c and d the mask is ignored and spec used as given; the library's default forms take
        // a default spec on bit 1.
        return EnterExitTransitionKt.fadeIn(spec, 0f);
    }

    /** fadeOut(spec) with the default target alpha (mask 2). */
    public static ExitTransition d(FiniteAnimationSpec<Float> spec, int mask) {
        return EnterExitTransitionKt.fadeOut(spec, 0f);
    }
}
