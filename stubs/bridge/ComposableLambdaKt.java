package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Bridge for the file facade androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    public static ComposableLambda composableLambda(Composer composer, int key, boolean tracked, Object block) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    /**
     * A block that is already a ComposableLambda (a Kotlin composable lambda value standing where the compiled form
     * had the raw lambda class) is returned as it is: wrapped again, the runtime's arity check on the inner one fails.
     */
    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
