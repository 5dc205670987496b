/*
 * Holds six composable lambdas created once at class initialization through the bridge helper,
 * each with its own fixed key. slotA to slotD wrap bodies from ScreenSlotsBContent, while slotE
 * and slotF take theirs from ScreenSlotsDTrailingContent.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenSlotsD {
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(1631250410, false, ScreenSlotsBContent.screenSlotsDSlotA);
    public static final ComposableLambda slotB = ComposableLambdaKt.composableLambdaInstance(1870116843, false, ScreenSlotsBContent.screenSlotsDSlotB);
    public static final ComposableLambda slotC = ComposableLambdaKt.composableLambdaInstance(-1116637588, false, ScreenSlotsBContent.screenSlotsDSlotC);
    public static final ComposableLambda slotD = ComposableLambdaKt.composableLambdaInstance(-1575273107, false, ScreenSlotsBContent.screenSlotsDSlotD);
    /**
     * All static fields initialize together, so the first use of any ScreenSlotsD field also
     * initializes ScreenSlotsDTrailingContent.
     */
    public static final ComposableLambda slotE = ComposableLambdaKt.composableLambdaInstance(615503965, false, ScreenSlotsDTrailingContent.slotE);
    public static final ComposableLambda slotF = ComposableLambdaKt.composableLambdaInstance(287272617, false, ScreenSlotsDTrailingContent.slotF);
}
