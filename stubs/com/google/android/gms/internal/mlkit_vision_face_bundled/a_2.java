// Obfuscated helper of the compiled form (R8-merged static helpers): only the members the kept files call.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import C0.PathNodes;

public final class a_2 {
    private a_2() {}

    /** Compose's PathParser().parsePathString(pathData): e holds the parsed nodes. */
    public static PathNodes d(String pathData) {
        return new PathNodes().H(pathData);
    }
}
