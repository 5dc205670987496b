/*
 * Holds twenty-eight composable lambdas, slotA to slotZ plus slotAA and slotAB, all created in
 * declaration order the first time the class is initialized. Nineteen bodies come from
 * SheetSlotsContent and nine from ScreenSlotsIContent, so using any one slot initializes both of
 * those classes as well. Each field wraps its body with its own fixed key through the bridge
 * helper. The slot letter matches the suffix of the body field it draws from.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenSlotsI {
    /**
     * slotA and slotB take bodies from SheetSlotsContent; the source switches at slotC.
     */
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(1965869547, false, SheetSlotsContent.screenSlotsISlotA);
    public static final ComposableLambda slotB = ComposableLambdaKt.composableLambdaInstance(269659668, false, SheetSlotsContent.screenSlotsISlotB);
    /**
     * slotC through slotI, seven fields, read bodies from ScreenSlotsIContent. Those body fields
     * carry the bare slot names rather than a screenSlotsI prefix.
     */
    public static final ComposableLambda slotC = ComposableLambdaKt.composableLambdaInstance(-929075597, false, ScreenSlotsIContent.slotC);
    public static final ComposableLambda slotD = ComposableLambdaKt.composableLambdaInstance(-2127810862, false, ScreenSlotsIContent.slotD);
    public static final ComposableLambda slotE = ComposableLambdaKt.composableLambdaInstance(968421169, false, ScreenSlotsIContent.slotE);
    public static final ComposableLambda slotF = ComposableLambdaKt.composableLambdaInstance(-230314096, false, ScreenSlotsIContent.slotF);
    public static final ComposableLambda slotG = ComposableLambdaKt.composableLambdaInstance(-1429049361, false, ScreenSlotsIContent.slotG);
    public static final ComposableLambda slotH = ComposableLambdaKt.composableLambdaInstance(1667182670, false, ScreenSlotsIContent.slotH);
    public static final ComposableLambda slotI = ComposableLambdaKt.composableLambdaInstance(468447405, false, ScreenSlotsIContent.slotI);
    /**
     * From slotJ through slotZ, seventeen fields in a row, the bodies come from SheetSlotsContent
     * again, named screenSlotsISlot followed by the letter.
     */
    public static final ComposableLambda slotJ = ComposableLambdaKt.composableLambdaInstance(-730287860, false, SheetSlotsContent.screenSlotsISlotJ);
    public static final ComposableLambda slotK = ComposableLambdaKt.composableLambdaInstance(-1975341976, false, SheetSlotsContent.screenSlotsISlotK);
    public static final ComposableLambda slotL = ComposableLambdaKt.composableLambdaInstance(1120890055, false, SheetSlotsContent.screenSlotsISlotL);
    public static final ComposableLambda slotM = ComposableLambdaKt.composableLambdaInstance(-77845210, false, SheetSlotsContent.screenSlotsISlotM);
    public static final ComposableLambda slotN = ComposableLambdaKt.composableLambdaInstance(-1276580475, false, SheetSlotsContent.screenSlotsISlotN);
    public static final ComposableLambda slotO = ComposableLambdaKt.composableLambdaInstance(1819651556, false, SheetSlotsContent.screenSlotsISlotO);
    public static final ComposableLambda slotP = ComposableLambdaKt.composableLambdaInstance(620916291, false, SheetSlotsContent.screenSlotsISlotP);
    public static final ComposableLambda slotQ = ComposableLambdaKt.composableLambdaInstance(-577818974, false, SheetSlotsContent.screenSlotsISlotQ);
    public static final ComposableLambda slotR = ComposableLambdaKt.composableLambdaInstance(-1776554239, false, SheetSlotsContent.screenSlotsISlotR);
    public static final ComposableLambda slotS = ComposableLambdaKt.composableLambdaInstance(1319677792, false, SheetSlotsContent.screenSlotsISlotS);
    public static final ComposableLambda slotT = ComposableLambdaKt.composableLambdaInstance(120942527, false, SheetSlotsContent.screenSlotsISlotT);
    /**
     * slotU sits in the middle of the SheetSlotsContent run; its key, like every key here, is used
     * by no other field in this class.
     */
    public static final ComposableLambda slotU = ComposableLambdaKt.composableLambdaInstance(-481429527, false, SheetSlotsContent.screenSlotsISlotU);
    public static final ComposableLambda slotV = ComposableLambdaKt.composableLambdaInstance(-1680164792, false, SheetSlotsContent.screenSlotsISlotV);
    public static final ComposableLambda slotW = ComposableLambdaKt.composableLambdaInstance(1416067239, false, SheetSlotsContent.screenSlotsISlotW);
    public static final ComposableLambda slotX = ComposableLambdaKt.composableLambdaInstance(217331974, false, SheetSlotsContent.screenSlotsISlotX);
    public static final ComposableLambda slotY = ComposableLambdaKt.composableLambdaInstance(-981403291, false, SheetSlotsContent.screenSlotsISlotY);
    public static final ComposableLambda slotZ = ComposableLambdaKt.composableLambdaInstance(2114828740, false, SheetSlotsContent.screenSlotsISlotZ);
    /**
     * The last two slots go back to ScreenSlotsIContent. They are the only fields here with
     * two-letter suffixes, and their keys are distinct from the other twenty-six.
     */
    public static final ComposableLambda slotAA = ComposableLambdaKt.composableLambdaInstance(916093475, false, ScreenSlotsIContent.slotAA);
    public static final ComposableLambda slotAB = ComposableLambdaKt.composableLambdaInstance(-282641790, false, ScreenSlotsIContent.slotAB);
}
