package F;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;

/**
 * Obfuscated F.j_2: Compose-internal LazyGridIntervalContent (plain stand-in; s = its intervals, b = addInterval,
 * handing on to foundation's MutableIntervalList).
 */
public final class j_2 {
    public final Intervals s = new Intervals();

    public static final class Intervals {
        public final MutableIntervalList<h_2> list = new MutableIntervalList<>();

        public void b(int size, h_2 interval) {
            list.addInterval(size, interval);
        }
    }
}
