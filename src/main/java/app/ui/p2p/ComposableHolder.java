/*
 * Holds one composable lambda, built once at class load from p2pScreenSurface, untracked and under
 * a fixed key.
 */
package app.ui.p2p;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1181931965, false, P2PSubScreenLambdas.p2pScreenSurface);
}
