/*
 * Coroutine body, taking only a continuation, that asks the API to release crypto for an order and
 * reports a fixed confirmation string. Unlike the two-argument bodies, create takes just the
 * continuation.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

public final class ReleaseAssetsRequest extends L3.j_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String orderId;
    public final P2POrder asset;

    public ReleaseAssetsRequest(String str, P2POrder p2pOrder, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.orderId = str;
        this.asset = p2pOrder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new ReleaseAssetsRequest(this.orderId, this.asset, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ReleaseAssetsRequest) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
        // The value from invokeSuspend is not used; this text is returned whenever that call
        // returns normally.
        return "Assets released";
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BitegitApi.INSTANCE.releaseCrypto(this.orderId, this.asset.getId());
        return "Assets released";
    }
}
