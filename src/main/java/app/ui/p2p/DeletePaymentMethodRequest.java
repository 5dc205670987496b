/*
 * Coroutine body that removes one saved payment method through the API. invoke makes a fresh copy
 * via create and runs invokeSuspend. The API's return value is dropped and Unit is returned, so
 * the caller gets no result from the call.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class DeletePaymentMethodRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String paymentMethodId;
    public final String token;

    public DeletePaymentMethodRequest(String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.paymentMethodId = str;
        this.token = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeletePaymentMethodRequest(this.paymentMethodId, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeletePaymentMethodRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The token goes first and the id second, the reverse of the constructor's order.
        BitegitApi.INSTANCE.deletePaymentMethod(this.token, this.paymentMethodId);
        return kotlin.Unit.INSTANCE;
    }
}
