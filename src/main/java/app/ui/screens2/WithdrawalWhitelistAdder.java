/*
 * Adds a withdrawal whitelist entry through BitegitApi.addWithdrawalWhitelist, using a captured
 * token and four shared text states for address, label, note and tag. The API's result becomes the
 * coroutine's result. The token is the only value fixed at construction.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WithdrawalWhitelistAdder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<String> $addressState;
    public final MutableState<String> $labelState;
    public final MutableState<String> $noteState;
    public final MutableState<String> $tagState;
    public final String $token;

    /**
     * Unlike the other bodies here, this constructor takes the continuation first and the token
     * last, and create passes its arguments in that same order. The four states share one type, so
     * swapping two of them in create would still compile and would send, for example, the label as
     * the address.
     */
    public WithdrawalWhitelistAdder(Continuation completion, MutableState<String> addressState, MutableState<String> labelState,
                                    MutableState<String> noteState, MutableState<String> tagState, String token) {
        super(2, completion);
        this.$token = token;
        this.$addressState = addressState;
        this.$labelState = labelState;
        this.$noteState = noteState;
        this.$tagState = tagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new WithdrawalWhitelistAdder(continuation, this.$addressState, this.$labelState, this.$noteState, this.$tagState, this.$token);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WithdrawalWhitelistAdder) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BitegitApi bitegitApi = BitegitApi.INSTANCE;
        String str = this.$token;
        // All four states are read when the coroutine runs, not at launch. Address, label and note
        // pass through a4.k.E1 before sending. The tag is taken as is and only checked with
        // isBlank.
        String address = a4.k.E1(this.$addressState.getValue()).toString();
        String label = a4.k.E1(this.$labelState.getValue()).toString();
        String note = a4.k.E1(this.$noteState.getValue()).toString();
        // Arguments go out as token, address, label, note, tag. A tag of three spaces is sent as
        // null, while a tag such as " 7 " is sent with its spaces kept.
        String tag = this.$tagState.getValue();
        // A blank tag is sent as null
        return bitegitApi.addWithdrawalWhitelist(str, address, label, note, kotlin.text.StringsKt.isBlank(tag) ? null : tag);
    }
}
