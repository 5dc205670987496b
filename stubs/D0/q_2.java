package D0;

/** Obfuscated D0.q_2: Compose-internal OffsetMapping (plain stand-in; d = originalToTransformed). */
public interface q_2 {
    int d(int offset);
}
