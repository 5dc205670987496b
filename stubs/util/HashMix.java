package util;

/** Stands for one step of a generated hashCode(): adds a Boolean's hash (Boolean.hashCode), then multiplies. */
public final class HashMix {
    private HashMix() {}

    public static int withBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
