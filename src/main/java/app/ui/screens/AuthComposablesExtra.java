/*
 * Keeps one untracked Compose lambda, built once at class load from the lambdaSignup1 block and
 * reused wherever it is referenced.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AuthComposablesExtra {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1256625365, false, ComposableSingletonsLambda.lambdaSignup1);
}
