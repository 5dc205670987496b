/*
 * Coroutine body that cancels one order with a reason through the API and returns the API's
 * result. invoke builds a new copy through create with the incoming continuation and runs it; the
 * three strings are passed on unchanged.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class CancelOrderRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String orderId;
    public final String reason;
    public final String token;

    public CancelOrderRequest(String str, String str2, String str3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.orderId = str;
        this.reason = str2;
        this.token = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CancelOrderRequest(this.orderId, this.reason, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelOrderRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Unlike the appeal and payment-method calls, cancelOrder takes the order id first and the
        // token last, matching this constructor's order.
        return BitegitApi.INSTANCE.cancelOrder(this.orderId, this.reason, this.token);
    }
}
