package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

/**
 * Single-argument variant: create takes only a continuation, with no scope.
 */
public final class ReleaseAssetsRequest extends L3.j_2 implements S3.c_2 {
    public final String orderId;
    public final P2pOrder asset;

    public ReleaseAssetsRequest(String str, P2pOrder p2pOrder, J3.e_2 continuation) {
        super(1, continuation);
        this.orderId = str;
        this.asset = p2pOrder;
    }

    @Override
    public final J3.e_2 create(J3.e_2 continuation) {
        return new ReleaseAssetsRequest(this.orderId, this.asset, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ReleaseAssetsRequest) create((J3.e_2) obj)).invokeSuspend(F3.m_2.a);
        // The fixed text is returned whatever the body returned.
        return "Assets released";
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K3.a_2 coroutineSingletons = K3.a_2.COROUTINE_SUSPENDED;
        l4.l_2.R(obj);
        BitegitApi.INSTANCE.releaseCrypto(this.orderId, this.asset.orderId);
        return "Assets released";
    }
}
