/*
 * Shows the final entry of SupportCatalog.topicLabels as small secondary text; last() throws if
 * that list is empty.
 */
package app.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme.AppColors

@Composable
internal fun LastSupportTopicLabel() {
    Text(
        text = SupportCatalog.topicLabels.last(),
        color = AppColors.TextSecondary,
        fontSize = 14.sp
    )
}
