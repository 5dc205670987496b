package p0;

/** Obfuscated p0.m0_2: Compose-internal TraversableNode (plain stand-in). */
public interface m0_2 {
}
