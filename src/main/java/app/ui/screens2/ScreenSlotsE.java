/*
 * Holds eighteen composable lambdas, slotA to slotR, all created in declaration order when the
 * class is first initialized. Every body comes from the ScreenSlotsBContent field whose name ends
 * in the same slot letter. The bridge helper wraps each body with its own fixed key. Java
 * initializes all static fields of a class together, so touching any one slot here builds all
 * eighteen and first forces ScreenSlotsBContent to initialize.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenSlotsE {
    /**
     * This is the first field initialized; if ScreenSlotsBContent has not been initialized yet,
     * its initialization runs at this point.
     */
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(709498795, false, ScreenSlotsBContent.screenSlotsESlotA);
    public static final ComposableLambda slotB = ComposableLambdaKt.composableLambdaInstance(1016559380, false, ScreenSlotsBContent.screenSlotsESlotB);
    public static final ComposableLambda slotC = ComposableLambdaKt.composableLambdaInstance(-390233134, false, ScreenSlotsBContent.screenSlotsESlotC);
    public static final ComposableLambda slotD = ComposableLambdaKt.composableLambdaInstance(-39820534, false, ScreenSlotsBContent.screenSlotsESlotD);
    public static final ComposableLambda slotE = ComposableLambdaKt.composableLambdaInstance(224200331, false, ScreenSlotsBContent.screenSlotsESlotE);
    public static final ComposableLambda slotF = ComposableLambdaKt.composableLambdaInstance(488221196, false, ScreenSlotsBContent.screenSlotsESlotF);
    public static final ComposableLambda slotG = ComposableLambdaKt.composableLambdaInstance(80692292, false, ScreenSlotsBContent.screenSlotsESlotG);
    public static final ComposableLambda slotH = ComposableLambdaKt.composableLambdaInstance(-1274808123, false, ScreenSlotsBContent.screenSlotsESlotH);
    /**
     * Each key appears only once in this class, so no two slots here share one.
     */
    public static final ComposableLambda slotI = ComposableLambdaKt.composableLambdaInstance(1664658758, false, ScreenSlotsBContent.screenSlotsESlotI);
    public static final ComposableLambda slotJ = ComposableLambdaKt.composableLambdaInstance(-1046342072, false, ScreenSlotsBContent.screenSlotsESlotJ);
    public static final ComposableLambda slotK = ComposableLambdaKt.composableLambdaInstance(-1688349869, false, ScreenSlotsBContent.screenSlotsESlotK);
    public static final ComposableLambda slotL = ComposableLambdaKt.composableLambdaInstance(-1676991493, false, ScreenSlotsBContent.screenSlotsESlotL);
    public static final ComposableLambda slotM = ComposableLambdaKt.composableLambdaInstance(-153804572, false, ScreenSlotsBContent.screenSlotsESlotM);
    public static final ComposableLambda slotN = ComposableLambdaKt.composableLambdaInstance(540842435, false, ScreenSlotsBContent.screenSlotsESlotN);
    public static final ComposableLambda slotO = ComposableLambdaKt.composableLambdaInstance(1235489442, false, ScreenSlotsBContent.screenSlotsESlotO);
    public static final ComposableLambda slotP = ComposableLambdaKt.composableLambdaInstance(1930136449, false, ScreenSlotsBContent.screenSlotsESlotP);
    public static final ComposableLambda slotQ = ComposableLambdaKt.composableLambdaInstance(-1670183840, false, ScreenSlotsBContent.screenSlotsESlotQ);
    /**
     * slotR is the last of the eighteen, and static fields are set in textual order, so it is
     * assigned after all the others.
     */
    public static final ComposableLambda slotR = ComposableLambdaKt.composableLambdaInstance(-975536833, false, ScreenSlotsBContent.screenSlotsESlotR);
}
