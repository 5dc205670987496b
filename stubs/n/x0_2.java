package n;

import android.content.Context;
import android.widget.ListView;

/**
 * Obfuscated n.x0_2: appcompat's DropDownListView (package-private in appcompat; plain stand-in): o = its pending
 * hover-resolving runnable; drawableStateChanged is opened to its runnable.
 */
public class x0_2 extends ListView {
    public Runnable o;

    public x0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
