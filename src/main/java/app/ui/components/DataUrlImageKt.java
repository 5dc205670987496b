package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** DataUrlImageKt as lowered code calls it: DataUrlImage of DataUrlImage.kt (Kotlin facade DataUrlImageFile) with its composer. */
public final class DataUrlImageKt {
    private DataUrlImageKt() {}

    public static void DataUrlImage(String dataUrl, Modifier modifier, Composer composer, int changed) {
        DataUrlImageFile.DataUrlImage(dataUrl, modifier, composer, changed, 0);
    }
}
