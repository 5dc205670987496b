package kotlin.jvm.internal;

/** Obfuscated kotlin.jvm.internal.z_2: Ref.ObjectRef, a captured variable (element). */
public final class z_2 {
    public Object element;
}
