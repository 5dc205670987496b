package actions

import com.fenvero.app.MainActivity

/** An action on MainActivity picked by kind; kind 23 (the lock screen's onUnlock) marks the activity unlocked. */
class ActivityAction(private val activity: MainActivity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            23 -> activity.unlocked.value = true
        }
    }
}
