/*
 * Sets the withdrawal whitelist lock through BitegitApi.setWithdrawalWhitelistLock, using a
 * captured token and lock flag plus the address read from a shared text state. The API's result
 * becomes the coroutine's result.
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

public final class WithdrawalWhitelistLockSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<String> $addressState;
    /**
     * Fixed at construction, so the flag sent is the one chosen at launch, while the address is
     * read only when the body runs.
     */
    public final boolean $locked;
    public final String $token;

    public WithdrawalWhitelistLockSetter(String str, boolean locked, MutableState<String> mutableState, Continuation continuation) {
        super(2, continuation);
        this.$token = str;
        this.$locked = locked;
        this.$addressState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new WithdrawalWhitelistLockSetter(this.$token, this.$locked, this.$addressState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WithdrawalWhitelistLockSetter) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BitegitApi bitegitApi = BitegitApi.INSTANCE;
        String str = this.$token;
        boolean locked = this.$locked;
        // isBlank is true for an empty string or one of only whitespace, so "" and "  " both go
        // out as null. An address with any other character is sent unchanged, spaces included.
        String address = this.$addressState.getValue();
        // A blank value is sent as null
        return bitegitApi.setWithdrawalWhitelistLock(str, locked, kotlin.text.StringsKt.isBlank(address) ? null : address);
    }
}
