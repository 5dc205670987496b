package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's on-device face detector (com.google.mlkit:face-detection is not served by the registry, and
 * the device's detector is not rebuilt): it finds no face in any frame.
 */
public class FaceDetector implements Closeable {
    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(new ArrayList<>());
    }

    @Override
    public void close() {
    }
}
