/*
 * Holds three Compose lambdas, each created once at class load from a shared block in
 * ComposableSingletonsLambda under its own fixed key, and all untracked (false).
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AuthComposables {
    public static final ComposableLambda firstScreenContent = ComposableLambdaKt.composableLambdaInstance(-1812901843, false, ComposableSingletonsLambda.lambdaAuthShared1);
    public static final ComposableLambda secondScreenContent = ComposableLambdaKt.composableLambdaInstance(-1089611410, false, ComposableSingletonsLambda.lambdaAuthShared2);
    public static final ComposableLambda thirdScreenContent = ComposableLambdaKt.composableLambdaInstance(-366320977, false, ComposableSingletonsLambda.lambdaAuthShared3);
}
