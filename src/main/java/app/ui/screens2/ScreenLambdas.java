/*
 * Holds one shared composable lambda instance, built at class initialization around
 * ScreenLambda.variant0.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenLambdas {
    public static final ComposableLambda screenLambda = ComposableLambdaKt.composableLambdaInstance(-128118667, false, ScreenLambda.variant0);
}
