package bridge;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.AnimatedVisibilityScopeImpl;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.IntSize;

/**
 * AnimatedContent's internals as its lowered item (app.model.ScreenLambda kind 7) reads them: the root scope's
 * targetSizeMap, a visibility scope's targetSize (both internal in Kotlin) and a new AnimatedContentScopeImpl
 * (package-private), from androidx.compose.animation.
 */
public final class AnimationScopes {
    private AnimationScopes() {}

    public static <S> MutableScatterMap<S, State<IntSize>> targetSizeMap(AnimatedContentTransitionScope<S> scope) {
        return ((AnimatedContentTransitionScopeImpl<S>) scope).getTargetSizeMap$animation_release();
    }

    public static MutableState<IntSize> targetSize(AnimatedVisibilityScope scope) {
        return ((AnimatedVisibilityScopeImpl) scope).getTargetSize$animation_release();
    }

    public static AnimatedContentScope contentScope(AnimatedVisibilityScope scope) {
        // The library builds this scope directly, while this stub reaches the package-private
        // constructor by reflection, so any lookup or call failure here surfaces as an
        // IllegalStateException wrapping the cause.
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("androidx.compose.animation.AnimatedContentScopeImpl")
                .getDeclaredConstructor(AnimatedVisibilityScope.class);
            constructor.setAccessible(true);
            return (AnimatedContentScope) constructor.newInstance(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
