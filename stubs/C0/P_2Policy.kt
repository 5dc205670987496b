package C0

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

/** The lazy layout's slot reuse policy under its obfuscated constructor C0.P_2(factory): the library's policy keeping 7 slots. */
@Suppress("UNUSED_PARAMETER")
fun P_2(factory: G.v_2): SubcomposeSlotReusePolicy = SubcomposeSlotReusePolicy(7)
