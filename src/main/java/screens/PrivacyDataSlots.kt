package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.screens2.AppColors

/** The Privacy & Data screen's slots: the content of its button (its label). */
object PrivacyDataSlots {
    private val label: @Composable RowScope.() -> Unit = { Text("Delete", color = AppColors.accent) }
    val iconContent: ComposableLambda = composableLambdaInstance(1823554275, false, label)
}
