/*
 * Holds one composable lambda, built once from SheetSlotsContent.screenSlotsHSlotA under a fixed
 * key.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenSlotsH {
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(1548025304, false, SheetSlotsContent.screenSlotsHSlotA);
}
