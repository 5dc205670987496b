/*
 * Coroutine body that asks the API to release the crypto held for one order and returns the API's
 * reply. invoke creates a fresh copy through create and runs invokeSuspend with Unit.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class ReleaseCryptoRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String orderId;
    public final String token;

    public ReleaseCryptoRequest(String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.orderId = str;
        this.token = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReleaseCryptoRequest(this.orderId, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseCryptoRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Here releaseCrypto receives the token first and the order id second;
        // ReleaseAssetsRequest passes the order id first and the asset id second.
        return BitegitApi.INSTANCE.releaseCrypto(this.token, this.orderId);
    }
}
