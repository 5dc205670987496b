/*
 * Coroutine body that asks the API to cancel one appeal using an auth token. invoke creates a
 * fresh copy with the new continuation via create and runs invokeSuspend, which returns the API
 * result as is.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class CancelAppealRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String appealId;
    public final String token;

    /**
     * The constructor takes the appeal id first and the token second; cancelAppeal takes the token
     * first.
     */
    public CancelAppealRequest(String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.appealId = str;
        this.token = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CancelAppealRequest(this.appealId, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelAppealRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.cancelAppeal(this.token, this.appealId);
    }
}
