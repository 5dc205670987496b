/*
 * Coroutine body that submits a rating and comment for one order and returns the API's reply.
 * invoke makes a fresh copy via create and runs invokeSuspend, which passes the four captured
 * values on in constructor order.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class RateOrderRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String comment;
    public final String orderId;
    /**
     * Passed on as given; nothing in this class checks its range, and the comment may be any
     * string the caller supplied.
     */
    public final int rating;
    public final String token;

    public RateOrderRequest(String str, String str2, int i, String str3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.orderId = str;
        this.token = str2;
        this.rating = i;
        this.comment = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RateOrderRequest(this.orderId, this.token, this.rating, this.comment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RateOrderRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.rateOrder(this.orderId, this.token, this.rating, this.comment);
    }
}
