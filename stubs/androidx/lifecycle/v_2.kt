package androidx.lifecycle

/** Obfuscated androidx.lifecycle.v_2: androidx.lifecycle.LifecycleOwner. */
typealias v_2 = LifecycleOwner
