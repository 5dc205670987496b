/*
 * Coroutine body that places an order against a trade offer through the API and returns the API's
 * result. invoke copies the request via create with the new continuation and runs invokeSuspend.
 * The ad id and payment value come from the P2PTradeOffer, and the amount comes from the boxed
 * Double.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class CreateOrderRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Boxed Double; invokeSuspend unboxes it, so a null amount throws NullPointerException when
     * the body runs.
     */
    public final Double amount;
    public final String offerId;
    public final P2PTradeOffer request;

    public CreateOrderRequest(String str, P2PTradeOffer p2PTradeOffer, Double d, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.offerId = str;
        this.request = p2PTradeOffer;
        this.amount = d;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CreateOrderRequest(this.offerId, this.request, this.amount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateOrderRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BitegitApi bitegitApi = BitegitApi.INSTANCE;
        String str = this.offerId;
        P2PTradeOffer p2PTradeOffer = this.request;
        return bitegitApi.createOrder(str, p2PTradeOffer.getAdId(), this.amount.doubleValue(), p2PTradeOffer.getPay());
    }
}
