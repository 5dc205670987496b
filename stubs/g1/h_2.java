package g1;

import android.view.View;
import android.widget.ListView;

/**
 * Obfuscated g1.h_2: androidx.core's ListViewAutoScrollHelper, whose fields and scroll-animation runnable are private
 * (plain stand-in): r = animating, p = needs reset, q = needs cancel, f = the target view, t = the list it scrolls,
 * d = its scroller; e() = whether the list can still scroll the scroller's way.
 */
public class h_2 {
    public boolean r;
    public boolean p;
    public boolean q;
    public final View f;
    public final ListView t;
    public final ClampedScroller d = new ClampedScroller();

    public h_2(ListView target) {
        this.f = target;
        this.t = target;
    }

    public boolean e() {
        int direction = (int) Math.signum(d.d);
        return direction != 0 && t.canScrollList(direction);
    }

    /**
     * The scroller's ramp (AutoScrollHelper.ClampedScroller): e = start time, f = last frame time, g = stop time (-1
     * while running), h = value at stop, i = ramp-down duration, d = velocity; a = the ramp value at a time.
     */
    public static final class ClampedScroller {
        public long e;
        public long f;
        public long g = -1L;
        public float h;
        public int i;
        public float d;
        public int rampUpDuration = 500;

        public float a(long currentTime) {
            if (currentTime < e) return 0f;
            if (g < 0L || currentTime < g) {
                return 0.5f * clamp((currentTime - e) / (float) rampUpDuration);
            }
            return (1f - h) + h * clamp((currentTime - g) / (float) i);
        }

        private static float clamp(float value) {
            return Math.max(0f, Math.min(1f, value));
        }
    }
}
