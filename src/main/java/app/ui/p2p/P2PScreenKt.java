package app.ui.p2p;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;
import app.ui.screens2.VerificationStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** The lowered router's name for the P2P screen's file facade: hands on to the composable P2PScreen (P2PScreen.kt). */
public final class P2PScreenKt {
    private P2PScreenKt() {}

    /** The P2P cards' background and secondary text colours (P2PPalette.kt), packed as longs. */
    public static final long cardColor = P2PPaletteKt.getP2PCardBackground();
    public static final long secondaryText = P2PPaletteKt.getP2PTextSecondary();
    /** The filter sheet's labels, its Reset and its Confirm button. */
    public static final long closeIconColor = P2PPaletteKt.getCloseIconColor();
    public static final long resetButtonColor = P2PPaletteKt.getSheetButtonColor();
    public static final long confirmButtonColor = P2PPaletteKt.getP2PAccent();

    /** A sheet's primary button label ("Confirm"), as a button's content slot. */
    public static final ComposableLambda P2PSheetPrimary = ComposableLambdaKt.composableLambdaInstance(-1560470421, false, P2PScreenComposable.getSheetPrimaryLabel());

    public static void P2PScreen(Function0<Unit> onBack, Function0<Unit> onOpenAssets, Function0<Unit> onSignIn,
            Function0<Unit> onSupport, Function0<Unit> onVerify, VerificationStatus verification, Composer composer,
            int changed, int defaults) {
        P2PScreenComposable.P2PScreen(onBack, onOpenAssets, onSignIn, onSupport, onVerify, verification, composer, changed, defaults);
    }

    public static Object fetchAds(MutableState coin, MutableState buyOffers, MutableState sellOffers, MutableState loading, Continuation<? super Unit> continuation) {
        return P2PScreenComposable.fetchAds(coin, buyOffers, sellOffers, loading, continuation);
    }

    public static org.json.JSONObject toJson(P2POffer offer, OrderSide side) {
        return P2PScreenComposable.toJson(offer, side);
    }

    public static void setTrue(MutableState<Object> state) {
        SetTrueKt.setTrue(state);
    }

    /** The P2P switches' checked track colour (the P2P accent), packed as a long. */
    public static final long trackColor = P2PPaletteKt.getAccentColor();
}
