package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

/**
 * slotA and slotB come from ScreenSlotsAContent, and slotC from ScreenSlotsIContent.
 */
public abstract class ScreenSlotsJ {
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(232847484, false, ScreenSlotsAContent.screenSlotsJSlotA);
    public static final ComposableLambda slotB = ComposableLambdaKt.composableLambdaInstance(-1869606019, false, ScreenSlotsAContent.screenSlotsJSlotB);
    public static final ComposableLambda slotC = ComposableLambdaKt.composableLambdaInstance(-618594058, false, ScreenSlotsIContent.screenSlotsJSlotC);
}
