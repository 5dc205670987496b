package indication;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Stands for foundation's internal IndicationModifier (plain class): draws through the indication instance. */
@SuppressWarnings("deprecation")
public final class IndicationModifier implements DrawModifier {
    private final IndicationInstance indicationInstance;

    public IndicationModifier(IndicationInstance indicationInstance) {
        this.indicationInstance = indicationInstance;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        indicationInstance.drawIndication(scope);
    }
}
