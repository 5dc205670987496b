package com.fenvero.app

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Not a test (surefire excludes Launch*): starts the app under Robolectric for a person, against the stand-in
 * server, prints the texts on screen and saves target/screenshots/launch.png where the machine has Robolectric's
 * native graphics (README, "Start"). Optional: -Dqualifiers=w411dp-h891dp-xhdpi, -Dclick="text" (taps it, shows again).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun launch() {
        println("LaunchApp: stand-in server at ${StandInServer.start()}")
        System.getProperty("qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        @Suppress("UNCHECKED_CAST")
        val main = try {
            Class.forName("com.fenvero.app.MainActivity") as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("LaunchApp: MainActivity is not in the build yet (README, \"Left out\")")
            return
        }
        ActivityScenario.launch(main).use { scenario ->
            // The splash shows no text; the clock runs on until the next screen shows some.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            scenario.onActivity { activity ->
                show(activity, "launch")
                System.getProperty("click")?.let { t ->
                    println("LaunchApp: click '$t' -> ${Shots.click(activity, t)}")
                    shadowOf(Looper.getMainLooper()).idle()
                    show(activity, "launch-after-click")
                }
            }
        }
    }

    private fun show(activity: Activity, name: String) {
        println("LaunchApp: texts = ${Shots.texts(activity)}")
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") println("LaunchApp: screenshot = ${Shots.png(activity, name)}")
    }
}
