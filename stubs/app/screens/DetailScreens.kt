package app.screens

import androidx.compose.runtime.Composer

// Invented names of the lowered code for two one-argument composables and their models that no file of the tree shows
// (ComposeRestartLambda kinds 11 and 12 recompose them; nothing builds those kinds): plain stand-ins that add nothing.

class SectionModel

class HeaderModel

object DetailScreens {
    @Suppress("UNUSED_PARAMETER")
    fun SectionView(section: SectionModel, composer: Composer, changed: Int) {}

    @Suppress("UNUSED_PARAMETER")
    fun HeaderView(header: HeaderModel, composer: Composer, changed: Int) {}
}
