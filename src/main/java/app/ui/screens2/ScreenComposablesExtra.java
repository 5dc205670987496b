/*
 * Holds two more shared composable lambda instances, built once at class initialization around
 * ScreenItemLambdas.LAMBDA_27 and LAMBDA_28.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenComposablesExtra {
    public static final ComposableLambda extraLambda1 = ComposableLambdaKt.composableLambdaInstance(859082725, false, ScreenItemLambdas.LAMBDA_27);
    public static final ComposableLambda extraLambda2 = ComposableLambdaKt.composableLambdaInstance(-1348308633, false, ScreenItemLambdas.LAMBDA_28);
}
