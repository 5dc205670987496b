/*
 * Holds four composable lambdas built once at class initialization. Two take bodies from
 * ScreenSlotsBContent and one from ScreenSlotsAContent. iconContent gets its body by calling a
 * getter on the p2p ProfileData singleton.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenSlotsF {
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(-1361702978, false, ScreenSlotsBContent.screenSlotsFSlotA);
    public static final ComposableLambda slotB = ComposableLambdaKt.composableLambdaInstance(-1796208576, false, ScreenSlotsBContent.screenSlotsFSlotB);
    public static final ComposableLambda slotC = ComposableLambdaKt.composableLambdaInstance(-281117114, false, ScreenSlotsAContent.screenSlotsFSlotC);
    /** The P2P order page's menu button content (p2p.ProfileData.orderMenuIcon). */
    public static final ComposableLambda iconContent = ComposableLambdaKt.composableLambdaInstance(-1113453537, false, p2p.ProfileData.INSTANCE.getOrderMenuIcon());
}
