package L3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Obfuscated L3.c_2: kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state between suspensions). */
public abstract class c_2 extends ContinuationImpl {
    protected c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
