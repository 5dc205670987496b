/*
 * Coroutine body that loads the chat messages for one order, taking the last getMessages argument
 * from a ChatMessage instead of a token. invoke makes a fresh copy via create and runs
 * invokeSuspend, whose result is the API's reply.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class OrderMessagesRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatMessage order;
    public final String orderId;
    public final String buyerId;
    public final String sellerId;

    /**
     * The ChatMessage comes last here but is stored in the order field, and is read only when the
     * body runs.
     */
    public OrderMessagesRequest(String str, String str2, String str3, ChatMessage chatMessage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.orderId = str;
        this.buyerId = str2;
        this.sellerId = str3;
        this.order = chatMessage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OrderMessagesRequest(this.orderId, this.buyerId, this.sellerId, this.order, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderMessagesRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // order and its offer must be non-null at run time; getMyRole supplies the fourth
        // argument.
        return BitegitApi.INSTANCE.getMessages(this.orderId, this.buyerId, this.sellerId, this.order.getOffer().getMyRole());
    }
}
