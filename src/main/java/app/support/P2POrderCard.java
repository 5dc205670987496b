package app.support;

import androidx.compose.runtime.Composer;
import com.fenvero.app.data.BitegitApi;

/** P2POrderCard as lowered code calls it (explicit composer, defaults mask): the composable of P2POrderCardKt.kt. */
public final class P2POrderCard {
    private P2POrderCard() {}

    public static void render(BitegitApi.P2POrderDto order, Composer composer, int changed, int defaults) {
        P2POrderCardContent.P2POrderCard((defaults & 1) != 0 ? null : order, composer, changed, 0);
    }
}
