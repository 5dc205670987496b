/*
 * Coroutine body that loads the chat messages of one order between a buyer and a seller and
 * returns what the API gives back. invoke makes a new copy via create with the incoming
 * continuation and runs invokeSuspend.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class MessagesRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String orderId;
    public final String buyerId;
    public final String sellerId;
    public final String token;

    public MessagesRequest(String str, String str2, String str3, String str4, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.orderId = str;
        this.buyerId = str2;
        this.sellerId = str3;
        this.token = str4;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MessagesRequest(this.orderId, this.buyerId, this.sellerId, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessagesRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // All four strings go to getMessages in constructor order, with the token last;
        // OrderMessagesRequest calls the same method but puts the offer's role value in that last
        // slot.
        return BitegitApi.INSTANCE.getMessages(this.orderId, this.buyerId, this.sellerId, this.token);
    }
}
