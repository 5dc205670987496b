package D;

import androidx.compose.foundation.layout.Arrangement;

/** Obfuscated D.k: androidx.compose.foundation.layout.Arrangement (c = Top, d = Start, f = SpaceEvenly). */
public final class k {
    private k() {}

    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();

    public static final Arrangement.Horizontal d = Arrangement.INSTANCE.getStart();

    /** Arrangement.Start, as the support rows read it. */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
}
