package app.ui.p2p

/** Pointer-input block that hands the gesture handler the two captured objects. */
internal suspend fun k0.G_2.detectTargetTaps(target: Y.d_2, controller: q0.I0_2) {
    A.x1_2.d(this, A.l_2(19, target, controller))
}
