package com.fenvero.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import app.screen.MainContentLambda
import com.fenvero.app.data.OAuthDeepLinkBus
import com.fenvero.app.data.PushDeepLinkBus

/**
 * The one activity. Its content is MainContentLambda (theme, then splash, onboarding, permission prompt, PIN lock and
 * the main content); `unlocked` turns true once the lock screen has been passed in this activity. A FragmentActivity,
 * as the biometric unlock prompt (BiometricGate) needs one. `bitegit://` links that start or reach the activity go to
 * the buses the screens collect: OAuthDeepLinkBus takes the `oauth` host, PushDeepLinkBus the others.
 */
class MainActivity : FragmentActivity() {
    val unlocked: MutableState<Boolean> = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handOver(intent)
        setContent { MainContentLambda(this, 1).invoke(currentComposer, 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handOver(intent)
    }

    private fun handOver(intent: Intent?) {
        val uri = intent?.data ?: return
        OAuthDeepLinkBus.publish(uri)
        PushDeepLinkBus.publish(uri)
    }
}
