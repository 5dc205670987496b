/*
 * Builds the settings list by running against a LazyListScope: it always adds one header item from
 * the name, editing, tab-change and selected-tab state, then adds at most one more item picked by
 * the string in selectedTab. The constructor only stores state holders and callbacks, and each
 * item lambda receives the ones it needs. Several holders, such as displayName, isEditing,
 * onTabChange and errorMessage, go to more than one item. Because MutableState objects are passed
 * rather than their values, the items and the caller share the same holders.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import bridge.composableLambdaInstance
import app.events.EventSink
import app.model.ScreenLambda
import app.text.SecuritySettingsLambda
import com.fenvero.app.data.BitegitApi
import kotlin.jvm.internal.Lambda

/* 用途：设置页 LazyColumn 的内容，先放标签栏，再放当前标签对应的条目。 */
class SettingsTabContent(
    val displayName: MutableState<String>,
    val isEditing: MutableState<String>,
    val onTabChange: (Any?) -> Unit,
    val selectedTab: MutableState<String>,
    val user: BitegitApi.AuthUser,
    val navigator: EventSink,
    val authToken: String,
    val viewModel: VerificationStatus,
    val onLogout: () -> Unit,
    val onDeleteAccount: () -> Unit,
    val notificationsEnabled: MutableState<Boolean>,
    val emailState: MutableState<Boolean>,
    val phoneState: MutableState<BitegitApi.ReferralSummary?>,
    val errorMessage: MutableState<Any?>,
    val isSaving: MutableState<String>,
    val passwordState: MutableState<Any?>,
    val isAdmin: Boolean,
    val isVerified: Boolean,
    val pageIndex: Int,
    val securityCode: MutableState<String?>,
    val twoFactorEnabled: MutableState<Boolean>,
    val backupEmail: MutableState<Boolean>,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    /**
     * Item order matters here: the header is added before the tab content, so it stays at the top
     * of the list.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = composableLambdaInstance(2097309456, true, ScreenLambda(this.displayName, this.isEditing, this.onTabChange, this.selectedTab, 5)) as @Composable LazyItemScope.() -> Unit)
        // Matching is exact and case-sensitive, and any other value adds no item, which leaves
        // only the header.
        when (this.selectedTab.value) {
            "Notifications" -> lazyListScope.item(content = NotificationsSettingsLambda.content as @Composable LazyItemScope.() -> Unit)
            "Profile" -> lazyListScope.item(content = composableLambdaInstance(-808833000, true, UserCenterItem(this.user, this.navigator, this.authToken, this.viewModel, this.onLogout, this.onDeleteAccount, this.notificationsEnabled, this.emailState, this.phoneState, this.displayName, this.errorMessage, this.isSaving, this.passwordState)) as @Composable LazyItemScope.() -> Unit)
            "Security" -> lazyListScope.item(content = composableLambdaInstance(-273877361, true, SecuritySettingsLambda(this.onTabChange, this.isAdmin, this.isVerified, this.pageIndex, this.isEditing, this.errorMessage, this.securityCode, this.twoFactorEnabled, this.backupEmail)) as @Composable LazyItemScope.() -> Unit)
        }
    }
}
