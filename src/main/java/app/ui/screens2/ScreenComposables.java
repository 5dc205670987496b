/*
 * Holds 29 shared composable lambda instances as static final fields. Each is built once, when the
 * class is first initialized, by passing an integer, false and a lambda object to
 * bridge.ComposableLambdaKt.composableLambdaInstance. The class is abstract and has no other
 * members, so callers only read these fields. Most fields wrap a ScreenItemLambdas constant;
 * contentLambda24 wraps ScreenPagerLambdas.assetsPager and contentLambda9 wraps
 * ScreenLambda.variant1.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

public abstract class ScreenComposables {
    /**
     * Fields are initialized in the order written, so ScreenItemLambdas, ScreenPagerLambdas and
     * ScreenLambda are loaded as these lines run. An exception in any of them fails initialization
     * of this whole class.
     */
    public static final ComposableLambda contentLambda1 = ComposableLambdaKt.composableLambdaInstance(-330637602, false, ScreenItemLambdas.LAMBDA_0);
    public static final ComposableLambda contentLambda2 = ComposableLambdaKt.composableLambdaInstance(1399418593, false, ScreenItemLambdas.LAMBDA_11);
    /**
     * The number in a field's name does not follow the index of the lambda it wraps:
     * contentLambda24 holds assetsPager and contentLambda23 holds LAMBDA_15. Find a field by its
     * right-hand side, not by its number.
     */
    public static final ComposableLambda contentLambda24 = ComposableLambdaKt.composableLambdaInstance(-567037680, false, ScreenPagerLambdas.assetsPager);
    public static final ComposableLambda contentLambda23 = ComposableLambdaKt.composableLambdaInstance(-253713514, false, ScreenItemLambdas.LAMBDA_15);
    /**
     * This is the only field here that wraps ScreenLambda; ScreenLambdas.screenLambda wraps
     * variant0 from the same source.
     */
    public static final ComposableLambda contentLambda9 = ComposableLambdaKt.composableLambdaInstance(307625582, false, ScreenLambda.variant1);
    public static final ComposableLambda contentLambda11 = ComposableLambdaKt.composableLambdaInstance(-102457265, false, ScreenItemLambdas.LAMBDA_2);
    public static final ComposableLambda contentLambda21 = ComposableLambdaKt.composableLambdaInstance(1363726936, false, ScreenItemLambdas.LAMBDA_13);
    public static final ComposableLambda contentLambda20 = ComposableLambdaKt.composableLambdaInstance(24963513, false, ScreenItemLambdas.LAMBDA_12);
    public static final ComposableLambda contentLambda17 = ComposableLambdaKt.composableLambdaInstance(534632786, false, ScreenItemLambdas.LAMBDA_8);
    public static final ComposableLambda contentLambda29 = ComposableLambdaKt.composableLambdaInstance(113227627, false, ScreenItemLambdas.LAMBDA_20);
    public static final ComposableLambda contentLambda19 = ComposableLambdaKt.composableLambdaInstance(-1313799910, false, ScreenItemLambdas.LAMBDA_10);
    public static final ComposableLambda contentLambda25 = ComposableLambdaKt.composableLambdaInstance(52890792, false, ScreenItemLambdas.LAMBDA_16);
    public static final ComposableLambda contentLambda22 = ComposableLambdaKt.composableLambdaInstance(-1592476937, false, ScreenItemLambdas.LAMBDA_14);
    /**
     * From here on, low field numbers wrap high indices, for example contentLambda7 with LAMBDA_25
     * and contentLambda8 with LAMBDA_26.
     */
    public static final ComposableLambda contentLambda7 = ComposableLambdaKt.composableLambdaInstance(-937333216, false, ScreenItemLambdas.LAMBDA_25);
    public static final ComposableLambda contentLambda18 = ComposableLambdaKt.composableLambdaInstance(1642403963, false, ScreenItemLambdas.LAMBDA_9);
    public static final ComposableLambda contentLambda5 = ComposableLambdaKt.composableLambdaInstance(1047435203, false, ScreenItemLambdas.LAMBDA_23);
    public static final ComposableLambda contentLambda15 = ComposableLambdaKt.composableLambdaInstance(-910034649, false, ScreenItemLambdas.LAMBDA_6);
    public static final ComposableLambda contentLambda16 = ComposableLambdaKt.composableLambdaInstance(-54626940, false, ScreenItemLambdas.LAMBDA_7);
    public static final ComposableLambda contentLambda28 = ComposableLambdaKt.composableLambdaInstance(-1598050740, false, ScreenItemLambdas.LAMBDA_19);
    public static final ComposableLambda contentLambda8 = ComposableLambdaKt.composableLambdaInstance(2034455134, false, ScreenItemLambdas.LAMBDA_26);
    public static final ComposableLambda contentLambda6 = ComposableLambdaKt.composableLambdaInstance(385845730, false, ScreenItemLambdas.LAMBDA_24);
    public static final ComposableLambda contentLambda13 = ComposableLambdaKt.composableLambdaInstance(1538302610, false, ScreenItemLambdas.LAMBDA_4);
    public static final ComposableLambda contentLambda26 = ComposableLambdaKt.composableLambdaInstance(401302256, false, ScreenItemLambdas.LAMBDA_17);
    public static final ComposableLambda contentLambda3 = ComposableLambdaKt.composableLambdaInstance(1545919581, false, ScreenItemLambdas.LAMBDA_21);
    public static final ComposableLambda contentLambda10 = ComposableLambdaKt.composableLambdaInstance(782278542, false, ScreenItemLambdas.LAMBDA_1);
    public static final ComposableLambda contentLambda14 = ComposableLambdaKt.composableLambdaInstance(653566803, false, ScreenItemLambdas.LAMBDA_5);
    public static final ComposableLambda contentLambda12 = ComposableLambdaKt.composableLambdaInstance(-987193072, false, ScreenItemLambdas.LAMBDA_3);
    public static final ComposableLambda contentLambda4 = ComposableLambdaKt.composableLambdaInstance(1709024676, false, ScreenItemLambdas.LAMBDA_22);
    /**
     * Every field passes false as the second argument. No two integer first arguments in this
     * class, ScreenComposablesExtra or ScreenLambdas are equal, and a new field needs its own
     * integer to keep that true.
     */
    public static final ComposableLambda contentLambda27 = ComposableLambdaKt.composableLambdaInstance(-127808756, false, ScreenItemLambdas.LAMBDA_18);
}
