/*
 * Coroutine body that fetches the details of one order with an auth token and returns the API's
 * reply unchanged. invoke builds a fresh copy through create, passing both strings and the new
 * continuation, and runs it with Unit.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class OrderDetailRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String orderId;
    public final String authToken;

    public OrderDetailRequest(String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.orderId = str;
        this.authToken = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OrderDetailRequest(this.orderId, this.authToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderDetailRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // getOrderDetail takes the token first, the reverse of the constructor, which takes
        // orderId then authToken.
        return BitegitApi.INSTANCE.getOrderDetail(this.authToken, this.orderId);
    }
}
