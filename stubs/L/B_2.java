package L;

import kotlin.jvm.functions.Function1;

/** Obfuscated L.B_2: Compose-internal text field value-change callback (plain stand-in). */
public interface B_2 extends Function1<Object, Object> {
}
