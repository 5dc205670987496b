/*
 * Coroutine body that fetches the saved payment methods for the token it was built with and
 * returns the API's reply. invoke copies it via create with the new continuation and runs
 * invokeSuspend.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentMethodsFetch extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String token;

    public PaymentMethodsFetch(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.token = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PaymentMethodsFetch(this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentMethodsFetch) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // No suspension point here: getPaymentMethods takes no continuation and runs to completion
        // inside invokeSuspend.
        return BitegitApi.INSTANCE.getPaymentMethods(this.token);
    }
}
