package indication;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

/** Stands for an Indication whose (deprecated) instance is remembered with an explicit composer. */
public interface IndicationSource extends Indication {
    @SuppressWarnings("deprecation")
    default IndicationInstance rememberInstance(InteractionSource interactionSource, Composer composer) {
        return rememberUpdatedInstance(interactionSource, composer, 0);
    }
}
