/*
 * Holds six composable lambdas built once at class initialization from bodies in
 * ScreenSlotsBLeadingContent and ScreenSlotsBContent. header reuses slotA's body and footer reuses
 * slotD's, each under its own key one above the original. They are therefore separate instances
 * that draw the same content.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenSlotsB {
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(-1057107200, false, ScreenSlotsBLeadingContent.slotA);
    public static final ComposableLambda slotB = ComposableLambdaKt.composableLambdaInstance(1976609341, false, ScreenSlotsBContent.slotB);
    public static final ComposableLambda slotC = ComposableLambdaKt.composableLambdaInstance(1590928973, false, ScreenSlotsBContent.slotC);
    /**
     * slotD's body is shared with footer below, so changing that body changes both.
     */
    public static final ComposableLambda slotD = ComposableLambdaKt.composableLambdaInstance(604485380, false, ScreenSlotsBContent.slotD);
    /** The bot-card list's first item (ListItemLambda arity 12): the leading slot's body. */
    public static final ComposableLambda header = ComposableLambdaKt.composableLambdaInstance(-1057107199, false, ScreenSlotsBLeadingContent.slotA);
    /** Its last item, below the cards: the last slot's body. */
    public static final ComposableLambda footer = ComposableLambdaKt.composableLambdaInstance(604485381, false, ScreenSlotsBContent.slotD);
}
