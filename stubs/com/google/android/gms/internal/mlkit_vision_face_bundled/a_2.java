package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Obfuscated mlkit_vision_face_bundled.a_2: R8-outlined Compose layout helpers (not ML Kit). c/y = a Spacer of the
 * given height/width in dp, then the given sp size packed as a TextUnit; s = close a Row/Column/Box emitted inline;
 * v = a Spacer of the given height, then whether a trace is in progress; w = close three of them and report whether a trace is in progress; d = parse an SVG path string.
 */
public final class a_2 {
    private a_2() {}

    /** Spacer(modifier.height(height)), then sp(size). */
    public static long c(Modifier modifier, float height, Composer composer, int changed, int size) {
        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.h(modifier, height), composer, changed);
        return units.TextUnits.sp(size);
    }

    /** Spacer(modifier.width(width)), then sp(size). */
    public static long y(Modifier modifier, float width, Composer composer, int changed, int size) {
        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.p(modifier, width), composer, changed);
        return units.TextUnits.sp(size);
    }

    /** Spacer(modifier.height(height)), then ComposerKt.isTraceInProgress() (the caller's trace end). */
    public static boolean v(Modifier modifier, float height, Composer composer, int changed) {
        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.h(modifier, height), composer, changed);
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    /** Ends an inline layout: its content group, its node, and the two groups opened before the node. */
    public static void s(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /** Ends two nested inline layouts (s twice). */
    public static void B(Composer composer) {
        s(composer);
        s(composer);
    }

    /** An outlined string concatenation begun: a + b + c, to be finished by o. */
    public static StringBuilder q(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** An outlined string concatenation finished: builder + b + c. */
    public static String o(StringBuilder builder, String b, String c) {
        return builder.append(b).append(c).toString();
    }

    /** Ends three nested inline layouts, then ComposerKt.isTraceInProgress(). */
    public static boolean w(Composer composer) {
        s(composer);
        s(composer);
        s(composer);
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    /** Spacer(modifier.height(height)), then ComposerKt.isTraceInProgress(). */
    public static boolean v(Modifier modifier, int height, Composer composer, int changed) {
        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.h(modifier, (float) height), composer, changed);
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    /** Compose's PathParser().parsePathString(pathData): e holds the parsed nodes. */
    public static C0.PathNodes d(String pathData) {
        return new C0.PathNodes().H(pathData);
    }

    /** Ends the current group, opens the group [key] and reads its remembered value. */
    public static Object l(Composer composer, int key) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Ends the current group, then the inline layout around it (s). */
    public static void A(Composer composer) {
        composer.endReplaceableGroup();
        s(composer);
    }
}
