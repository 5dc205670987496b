package app.ui.p2p;

import androidx.compose.runtime.MutableState;

import app.ui.screens2.VerificationStatus;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the gated content and sets onVerified once verification is complete or pending.
 */
public final class VerificationStatusCheck extends L3.j_2 implements S3.e_2 {
    public final MutableState onVerified;
    public final MutableState showState;
    public final VerificationStatus status;

    public VerificationStatusCheck(VerificationStatus verificationStatus, MutableState mutableState, MutableState mutableState2, J3.e_2 continuation) {
        super(2, continuation);
        this.status = verificationStatus;
        this.showState = mutableState;
        this.onVerified = mutableState2;
    }

    @Override
    public final J3.e_2 create(Object obj, J3.e_2 continuation) {
        return new VerificationStatusCheck(this.status, this.showState, this.onVerified, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerificationStatusCheck) create((CoroutineScope) obj, (J3.e_2) obj2)).invokeSuspend(F3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K3.a_2 coroutineSingletons = K3.a_2.COROUTINE_SUSPENDED;
        l4.l_2.R(obj);
        // Only VERIFIED and UNDER_REVIEW pass. Any other status, including null, leaves both
        // states untouched.
        if (this.status == VerificationStatus.VERIFIED || this.status == VerificationStatus.UNDER_REVIEW) {
            // showState is set before onVerified, so onVerified is never set while showState is
            // still false.
            this.showState.setValue(Boolean.TRUE);
            P2PScreenKt.setTrue(this.onVerified);
        }
        return F3.m_2.a;
    }
}
