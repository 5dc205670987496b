package n0;

/** Obfuscated n0.S_2: Compose-internal Placeable (plain stand-in; d = width, e = height, h = own offset, k0 = placeAt). */
public abstract class S_2 {
    public int d;
    public int e;
    public long h;

    public abstract void k0(long position, float zIndex, Object layerBlock);
}
