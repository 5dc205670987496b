/*
 * Holds eleven composable lambdas built once at class initialization from bodies in
 * ScreenSlotsBContent, SheetSlotsContent and ScreenSlotsAContent, each under its own fixed key.
 * Three of them, the title, body and action slots, also have static getters. The rest are read
 * directly as public fields. Every field is final, so each getter returns the same instance on
 * every call.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class SheetSlots {
    /**
     * slotA and slotB take bodies from ScreenSlotsBContent, slotC to slotF from SheetSlotsContent,
     * and the remaining five from ScreenSlotsAContent.
     */
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(-2023550392, false, ScreenSlotsBContent.sheetSlotA);
    public static final ComposableLambda slotB = ComposableLambdaKt.composableLambdaInstance(-1188702984, false, ScreenSlotsBContent.sheetSlotB);
    public static final ComposableLambda slotC = ComposableLambdaKt.composableLambdaInstance(-764975694, false, SheetSlotsContent.slotC);
    public static final ComposableLambda slotD = ComposableLambdaKt.composableLambdaInstance(1577304821, false, SheetSlotsContent.slotD);
    public static final ComposableLambda slotE = ComposableLambdaKt.composableLambdaInstance(1707169399, false, SheetSlotsContent.slotE);
    public static final ComposableLambda slotF = ComposableLambdaKt.composableLambdaInstance(-352911055, false, SheetSlotsContent.slotF);
    /**
     * There is no slotG, slotH or slotI; the three named sheet slots sit between slotF and slotJ
     * in declaration order.
     */
    public static final ComposableLambda sheetTitleSlot = ComposableLambdaKt.composableLambdaInstance(-1870924590, false, ScreenSlotsAContent.sheetTitleSlot);
    public static final ComposableLambda sheetBodySlot = ComposableLambdaKt.composableLambdaInstance(-1602337967, false, ScreenSlotsAContent.sheetBodySlot);
    public static final ComposableLambda sheetActionSlot = ComposableLambdaKt.composableLambdaInstance(-708723429, false, ScreenSlotsAContent.sheetActionSlot);
    public static final ComposableLambda slotJ = ComposableLambdaKt.composableLambdaInstance(1769142802, false, ScreenSlotsAContent.sheetSlotJ);
    public static final ComposableLambda slotK = ComposableLambdaKt.composableLambdaInstance(-710337005, false, ScreenSlotsAContent.sheetSlotK);

    public static ComposableLambda getSheetTitleSlot() {
        return sheetTitleSlot;
    }

    public static ComposableLambda getSheetBodySlot() {
        return sheetBodySlot;
    }

    public static ComposableLambda getSheetActionSlot() {
        return sheetActionSlot;
    }
}
