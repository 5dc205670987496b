package app.ui.p2p;

import androidx.compose.runtime.Composer;
import app.ui.screens2.VerificationStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The lowered router's name for the P2P screen's file facade: hands on to the composable P2PScreen (P2PScreen.kt). */
public final class P2PScreenKt {
    private P2PScreenKt() {}

    /** A colour of P2PPalette.kt, packed as a long (its getter's JVM name is mangled: "get<Name>-0d7_KjU"). */
    static long paletteColor(String name) {
        try {
            return (long) java.lang.invoke.MethodHandles.publicLookup().findStatic(P2PPaletteKt.class,
                "get" + name + "-0d7_KjU", java.lang.invoke.MethodType.methodType(long.class)).invokeExact();
        } catch (RuntimeException | Error e) { throw e; } catch (Throwable t) { throw new RuntimeException(t); }
    }

    /** The P2P cards' background and secondary text colours. */
    public static final long cardColor = paletteColor("P2PCardBackground");
    public static final long secondaryText = paletteColor("P2PTextSecondary");

    public static void P2PScreen(Function0<Unit> onBack, Function0<Unit> onOpenAssets, Function0<Unit> onSignIn,
            Function0<Unit> onSupport, Function0<Unit> onVerify, VerificationStatus verification, Composer composer,
            int changed, int defaults) {
        P2PScreenComposable.P2PScreen(onBack, onOpenAssets, onSignIn, onSupport, onVerify, verification, composer, changed, defaults);
    }
}
