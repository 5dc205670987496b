/*
 * Holds six composable lambdas, slotA to slotF, each created once when the class initializes. Each
 * wraps the SheetSlotsContent field ending in the same letter, under its own fixed key. All bodies
 * come from SheetSlotsContent, so the first use of any slot here also initializes that class.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenSlotsG {
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(-1843514741, false, SheetSlotsContent.screenSlotsGSlotA);
    public static final ComposableLambda slotB = ComposableLambdaKt.composableLambdaInstance(1979927517, false, SheetSlotsContent.screenSlotsGSlotB);
    public static final ComposableLambda slotC = ComposableLambdaKt.composableLambdaInstance(-1129376428, false, SheetSlotsContent.screenSlotsGSlotC);
    public static final ComposableLambda slotD = ComposableLambdaKt.composableLambdaInstance(-1559270804, false, SheetSlotsContent.screenSlotsGSlotD);
    public static final ComposableLambda slotE = ComposableLambdaKt.composableLambdaInstance(-596071363, false, SheetSlotsContent.screenSlotsGSlotE);
    public static final ComposableLambda slotF = ComposableLambdaKt.composableLambdaInstance(1332823407, false, SheetSlotsContent.screenSlotsGSlotF);
}
