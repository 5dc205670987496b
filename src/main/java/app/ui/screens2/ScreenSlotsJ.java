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
    /** A lazy list's footer item (ListSectionLambda 2); nothing shows what it draws, so it is empty like the slots above. */
    public static final ComposableLambda footer = ComposableLambdaKt.composableLambdaInstance(-618594059, false,
        (kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit>) (scope, composer, changed) -> kotlin.Unit.INSTANCE);
}
