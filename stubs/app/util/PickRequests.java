package app.util;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/** Stands for building the photo picker's request for one image (PickVisualMediaRequest, ImageOnly). */
public final class PickRequests {
    private PickRequests() {}

    public static PickVisualMediaRequest newRequest() {
        return new PickVisualMediaRequest.Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
            .build();
    }
}
