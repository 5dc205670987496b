package app.ui.screens2

import androidx.compose.runtime.Composable

/**
 * Slot bodies of ScreenComposables and ScreenComposablesExtra (LAMBDA_0 … LAMBDA_28) (each holder wraps one in a composable lambda under its own key). Nothing in
 * the tree shows what these slots drew (no caller reads them and no trace names them), so each is an empty
 * body: [none].
 */
object ScreenItemLambdas {
    /** The empty body the slots below share. */
    val none: @Composable () -> Unit = {}
    @JvmField val LAMBDA_0: @Composable () -> Unit = none
    @JvmField val LAMBDA_1: @Composable () -> Unit = none
    @JvmField val LAMBDA_2: @Composable () -> Unit = none
    @JvmField val LAMBDA_3: @Composable () -> Unit = none
    @JvmField val LAMBDA_4: @Composable () -> Unit = none
    @JvmField val LAMBDA_5: @Composable () -> Unit = none
    @JvmField val LAMBDA_6: @Composable () -> Unit = none
    @JvmField val LAMBDA_7: @Composable () -> Unit = none
    @JvmField val LAMBDA_8: @Composable () -> Unit = none
    @JvmField val LAMBDA_9: @Composable () -> Unit = none
    @JvmField val LAMBDA_10: @Composable () -> Unit = none
    @JvmField val LAMBDA_11: @Composable () -> Unit = none
    @JvmField val LAMBDA_12: @Composable () -> Unit = none
    @JvmField val LAMBDA_13: @Composable () -> Unit = none
    @JvmField val LAMBDA_14: @Composable () -> Unit = none
    @JvmField val LAMBDA_15: @Composable () -> Unit = none
    @JvmField val LAMBDA_16: @Composable () -> Unit = none
    @JvmField val LAMBDA_17: @Composable () -> Unit = none
    @JvmField val LAMBDA_18: @Composable () -> Unit = none
    @JvmField val LAMBDA_19: @Composable () -> Unit = none
    @JvmField val LAMBDA_20: @Composable () -> Unit = none
    @JvmField val LAMBDA_21: @Composable () -> Unit = none
    @JvmField val LAMBDA_22: @Composable () -> Unit = none
    @JvmField val LAMBDA_23: @Composable () -> Unit = none
    @JvmField val LAMBDA_24: @Composable () -> Unit = none
    @JvmField val LAMBDA_25: @Composable () -> Unit = none
    @JvmField val LAMBDA_26: @Composable () -> Unit = none
    @JvmField val LAMBDA_27: @Composable () -> Unit = none
    @JvmField val LAMBDA_28: @Composable () -> Unit = none
}
