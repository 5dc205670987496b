package components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

/** Content that takes taps while enabled, called with an explicit composer (lowered form) by its JVM signature. */
public final class ConditionalContent {
    private ConditionalContent() {}

    public static void show(boolean enabled, Function0<?> onClick, ComposableLambda content, Composer composer, int changed) {
        StepContent.ConditionalBox(enabled, onClick, content, composer, changed);
    }
}
