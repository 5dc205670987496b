/*
 * Coroutine body that fetches buy-side P2P ads for the coin held in adsState. invoke copies the
 * loader through create and runs invokeSuspend, so the state is read when the body runs, not when
 * it is constructed.
 */
package app.ui.p2p;

import androidx.compose.runtime.MutableState;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class BuyAdsLoader extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState adsState;

    public BuyAdsLoader(MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adsState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BuyAdsLoader(this.adsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuyAdsLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // adsState must hold a CoinOption; its symbol picks the coin while the side is fixed to
        // "buy".
        return BitegitApi.INSTANCE.fetchP2PAds("buy", ((CoinOption) this.adsState.getValue()).getSymbol());
    }
}
