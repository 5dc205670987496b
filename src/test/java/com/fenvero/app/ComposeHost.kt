package com.fenvero.app

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.CoroutineContext

/**
 * A Compose test rule on a plain androidx.activity.ComponentActivity. The app's manifest doesn't declare that
 * activity (library manifests aren't merged), so it is registered with Robolectric's package manager before the
 * rule launches it.
 */
class ComposeHost private constructor(
    private val rule: AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity>,
) : ComposeContentTestRule by rule {
    constructor() : this(createAndroidComposeRule<ComponentActivity>())

    /**
     * With a StandardTestDispatcher here, effects that resume from another thread (a withContext(Dispatchers.IO)
     * load) come back on the test thread, as they come back on the main thread in the app.
     */
    @OptIn(ExperimentalTestApi::class)
    constructor(effectContext: CoroutineContext) : this(createAndroidComposeRule<ComponentActivity>(effectContext))

    val activity: ComponentActivity get() = rule.activity

    /** Each try is a [tryWithClock]: the global snapshot's apply notifications, and the clock moved on after a miss. */
    override fun waitUntil(timeoutMillis: Long, condition: () -> Boolean) =
        rule.waitUntil(timeoutMillis) { rule.tryWithClock(condition) }

    /** Waits up to thirty seconds for a node whose text contains [text]. */
    fun waitForText(text: String) = waitUntil(30_000) { shown(text) }

    override fun apply(base: Statement, description: Description): Statement {
        val inner = rule.apply(base, description)
        return object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                inner.evaluate()
            }
        }
    }
}
