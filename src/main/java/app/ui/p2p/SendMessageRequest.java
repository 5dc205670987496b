/*
 * Coroutine body that posts a text message into an order's chat under a sender id. invoke builds a
 * new copy through create and runs invokeSuspend; the text is passed on without trimming or an
 * empty check.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class SendMessageRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String orderId;
    public final String senderId;
    public final String content;

    public SendMessageRequest(String str, String str2, String str3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.orderId = str;
        this.senderId = str2;
        this.content = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SendMessageRequest(this.orderId, this.senderId, this.content, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Whatever sendMessage returns is ignored; the body's result is Unit once the call returns
        // normally.
        BitegitApi.INSTANCE.sendMessage(this.orderId, this.senderId, this.content);
        return kotlin.Unit.INSTANCE;
    }
}
