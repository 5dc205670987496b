/*
 * Holds one composable lambda, built once from ScreenSlotsIContent.screenSlotsKSlotA under a fixed
 * key.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenSlotsK {
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(-29791903, false, ScreenSlotsIContent.screenSlotsKSlotA);
}
