/*
 * Shows the topic label at index within SupportCatalog.topicLabels as small secondary text; index
 * must lie within that list's bounds.
 */
package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme.AppColors

@Composable
internal fun AnimatedContentScope.SupportTopicLabel(index: Int) {
    Text(
        text = SupportCatalog.topicLabels[index],
        color = AppColors.TextSecondary,
        fontSize = 14.sp
    )
}
