package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

/** Stands for androidx.compose.ui.platform.ViewConfiguration. */
typealias ViewConfig = ViewConfiguration

/** Stands for the platform composition locals (VIEW_CONFIGURATION = LocalViewConfiguration). */
object PlatformLocals {
    val VIEW_CONFIGURATION: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
