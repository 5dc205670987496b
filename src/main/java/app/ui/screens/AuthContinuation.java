/*
 * Saves the suspended state of DeepLinkCollector.handleRedirect. The collector goes in L$0, the
 * step reached in label and the resume value in result, and on resume it calls handleRedirect
 * again with itself.
 */
package app.ui.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {
    public DeepLinkCollector L$0;
    public int label;
    public Object result;
    /**
     * This is the collector whose handleRedirect this continuation resumes; it is fixed at
     * construction.
     */
    public final DeepLinkCollector this$0;

    public AuthContinuation(DeepLinkCollector deepLinkCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = deepLinkCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the suspended call resumed with, so handleRedirect can read it.
        this.result = obj;
        // The sign bit marks that the call is being resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleRedirect(null, this);
    }
}
