package L3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Obfuscated L3.j_2: kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda's compiled body: arity, completion). */
public abstract class j_2 extends SuspendLambda {
    protected j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
