/*
 * Coroutine body that posts an image message into an order's chat by passing the order id, sender
 * id and image URL to the API. invoke makes a fresh copy via create and runs invokeSuspend.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class SendImageMessageRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String orderId;
    public final String senderId;
    public final String imageUrl;

    public SendImageMessageRequest(String str, String str2, String str3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.orderId = str;
        this.senderId = str2;
        this.imageUrl = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SendImageMessageRequest(this.orderId, this.senderId, this.imageUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendImageMessageRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The API reply is discarded and Unit is returned, so the caller cannot read a send result
        // from this body.
        BitegitApi.INSTANCE.sendMessageImage(this.orderId, this.senderId, this.imageUrl);
        return kotlin.Unit.INSTANCE;
    }
}
