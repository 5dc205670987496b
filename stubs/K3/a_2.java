package K3;

/** Obfuscated K3.a_2: kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED, the marker a suspended body returns). */
public enum a_2 {
    COROUTINE_SUSPENDED
}
