package buysell

import androidx.compose.runtime.Composer
import app.ui.invokeComposable

/** BreadcrumbLine (app.ui.buysell) as the restart lambda of the compiled form calls it: with its composer and flags. */
fun BreadcrumbLine(items: List<*>, composer: Composer, changed: Int) =
    invokeComposable(composer, 0) { app.ui.buysell.BreadcrumbLine(items) }
