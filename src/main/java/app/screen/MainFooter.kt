package app.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.fenvero.app.data.NetworkMonitor

/** Under the main content (screens.AppScreens.mainFooter): the "No internet connection" banner while offline. */
@Composable
fun MainFooter() {
    val online = NetworkMonitor.rememberIsOnline()
    AnimatedVisibility(visible = !online.value) { OfflineNoticeContent.invoke(this, currentComposer, 0) }
}
