package M0;

import android.graphics.Canvas;

/** Obfuscated M0.o_2: Compose-internal ViewFactoryHolder, an AndroidViewHolder (plain stand-in; draw = View.draw). */
public abstract class o_2 extends i_2 {
    public abstract void draw(Canvas canvas);
}
