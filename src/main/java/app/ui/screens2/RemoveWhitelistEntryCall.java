/*
 * Coroutine body that removes one withdrawal-whitelist entry for an account and returns the API's
 * result. It takes the entry's id from the entry object and the optional note from a Compose
 * state. The state is read when the body runs rather than when it is built, so edits made up to
 * that moment are included. invoke copies the lambda through create with the same account, entry
 * and state, then runs it at once.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;

import com.fenvero.app.data.BitegitApi;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class RemoveWhitelistEntryCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String accountId;
    public final BitegitApi.WhitelistEntry whitelistEntry;
    public final MutableState<String> noteState;

    public RemoveWhitelistEntryCall(String str, BitegitApi.WhitelistEntry whitelistEntry, MutableState<String> mutableState, Continuation continuation) {
        super(2, continuation);
        this.accountId = str;
        this.whitelistEntry = whitelistEntry;
        this.noteState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveWhitelistEntryCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RemoveWhitelistEntryCall(this.accountId, this.whitelistEntry, this.noteState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BitegitApi api = BitegitApi.INSTANCE;
        String id = this.whitelistEntry.getId();
        // Read of the shared set; the value itself is not used here.
        Set valueSet = WhitelistScreenKt.valueSet;
        String note = this.noteState.getValue();
        // A blank note is sent as null.
        return api.removeWithdrawalWhitelist(this.accountId, id, StringsKt.isBlank(note) ? null : note);
    }
}
