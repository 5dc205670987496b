/*
 * Coroutine body that reacts to a verification status. For a verified or under-review status it
 * sets showState to true and hands onVerified to P2PScreenKt.setTrue. invoke copies it via create
 * and runs invokeSuspend, which never suspends and returns Unit.
 */
package app.ui.p2p;

import androidx.compose.runtime.MutableState;

import app.ui.screens2.VerificationStatus;

import kotlinx.coroutines.CoroutineScope;

public final class VerificationStatusCheck extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState onVerified;
    public final MutableState showState;
    public final VerificationStatus status;

    /**
     * The second constructor argument becomes showState and the third becomes onVerified.
     */
    public VerificationStatusCheck(VerificationStatus verificationStatus, MutableState mutableState, MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.status = verificationStatus;
        this.showState = mutableState;
        this.onVerified = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VerificationStatusCheck(this.status, this.showState, this.onVerified, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerificationStatusCheck) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Any other status, null included, leaves both states untouched; showState is written
        // before onVerified is passed on.
        if (this.status == VerificationStatus.VERIFIED || this.status == VerificationStatus.UNDER_REVIEW) {
            this.showState.setValue(Boolean.TRUE);
            P2PScreenKt.setTrue(this.onVerified);
        }
        return kotlin.Unit.INSTANCE;
    }
}
