package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import bridge.composableLambdaInstance

/**
 * The settings page's "Notifications" tab (SettingsTabContent): the notification preferences' item, as a composable
 * lambda that carries its arity (SettingsTabContent casts it to its function type).
 */
object NotificationsSettingsLambda : ComposableContent {
    @Composable
    override fun invoke(item: LazyItemScope) = item.NotificationSettingsItem()

    val content = composableLambdaInstance(-1185329722, false, this)
}
