/*
 * Holds a single composable lambda, built once from ScreenSlotsBContent.screenSlotsCSlotA under a
 * fixed key.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenSlotsC {
    public static final ComposableLambda slotA = ComposableLambdaKt.composableLambdaInstance(38577961, false, ScreenSlotsBContent.screenSlotsCSlotA);
}
