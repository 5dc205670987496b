package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The settings page's "Notifications" tab (SettingsTabContent): the notification preferences' item. */
object NotificationsSettingsLambda {
    val content: @Composable LazyItemScope.() -> Unit = { NotificationSettingsItem() }
}
