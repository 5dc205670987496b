/*
 * Holds six composable slot lambdas, each made once when the class is first initialized. Each
 * wraps a body from ScreenSlotsAContent with a fixed integer key through the bridge helper. Each
 * slot letter pairs with the body field of the same name, so reordering or renaming must keep
 * those pairs aligned.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenSlotsA {
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(202017151, false, ScreenSlotsAContent.slotA);
    public static final ComposableLambda slotB = ComposableLambdaKt.composableLambdaInstance(587098047, false, ScreenSlotsAContent.slotB);
    public static final ComposableLambda slotC = ComposableLambdaKt.composableLambdaInstance(842370006, false, ScreenSlotsAContent.slotC);
    public static final ComposableLambda slotD = ComposableLambdaKt.composableLambdaInstance(1540534661, false, ScreenSlotsAContent.slotD);
    public static final ComposableLambda slotE = ComposableLambdaKt.composableLambdaInstance(-1537104422, false, ScreenSlotsAContent.slotE);
    public static final ComposableLambda slotF = ComposableLambdaKt.composableLambdaInstance(-376724972, false, ScreenSlotsAContent.slotF);
}
