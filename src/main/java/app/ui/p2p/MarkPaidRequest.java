/*
 * Coroutine body that tells the API an order has been paid, using an auth token, and returns the
 * API's reply as the body's result. invoke copies the request via create and runs it with Unit.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class MarkPaidRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String orderId;
    public final String token;

    public MarkPaidRequest(String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.orderId = str;
        this.token = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MarkPaidRequest(this.orderId, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkPaidRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // markPaid takes the token first, while the constructor takes the order id first.
        return BitegitApi.INSTANCE.markPaid(this.token, this.orderId);
    }
}
