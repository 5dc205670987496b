/*
 * Provides zero-argument initializers. Each one uses its index to pick the MutableState to create
 * for one screen flag, and the companion holds one shared instance per index. MainContentLambda
 * passes ONBOARDING_SEEN and PERMISSIONS_PROMPTED to rememberSaveable as initializers.
 */
package app.screen

import androidx.compose.runtime.mutableStateOf
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitSession
import app.ui.screens2.VerificationStatus
import kotlin.jvm.internal.Lambda
import app.ui.pairpicker.AppScreen

// Initial values for the saveable UI states, chosen by index.
class InitialStateFactory(arity: Int, val index: Int) : Lambda<Any?>(arity), Function0<Any?> {
    /**
     * Every call builds a new state. AppPrefs and BitegitSession are read only at that moment, so
     * later changes to them don't reach a state that already exists.
     */
    override fun invoke(): Any? {
        // Indexes outside 0 to 10, such as 11 for NULL_STATE_11, fall to the else branch and get a
        // null state.
        return when (index) {
            0 -> mutableStateOf(AppPrefs.onboardingSeen)
            1 -> mutableStateOf(AppPrefs.permissionsPrompted)
            2 -> mutableStateOf(BitegitSession.isSignedIn())
            3 -> mutableStateOf(null)
            4 -> mutableStateOf(null)
            5 -> mutableStateOf(null)
            6 -> mutableStateOf(VerificationStatus.UNVERIFIED)
            7 -> mutableStateOf(null)
            8 -> mutableStateOf(null)
            9 -> mutableStateOf(null)
            10 -> mutableStateOf(AppScreen.HOME)
            else -> mutableStateOf(null)
        }
    }

    /**
     * Each instance passes arity 0 to Lambda, matching Function0.
     */
    companion object {
        @JvmField
        val ONBOARDING_SEEN = InitialStateFactory(0, 0)

        @JvmField
        val PERMISSIONS_PROMPTED = InitialStateFactory(0, 1)

        @JvmField
        val SIGNED_IN = InitialStateFactory(0, 2)

        @JvmField
        val NULL_STATE_3 = InitialStateFactory(0, 3)

        @JvmField
        val NULL_STATE_4 = InitialStateFactory(0, 4)

        @JvmField
        val NULL_STATE_5 = InitialStateFactory(0, 5)

        @JvmField
        val VERIFICATION_STATUS = InitialStateFactory(0, 6)

        @JvmField
        val NULL_STATE_7 = InitialStateFactory(0, 7)

        @JvmField
        val NULL_STATE_8 = InitialStateFactory(0, 8)

        @JvmField
        val NULL_STATE_9 = InitialStateFactory(0, 9)

        @JvmField
        val SELECTED_DESTINATION = InitialStateFactory(0, 10)

        @JvmField
        val NULL_STATE_11 = InitialStateFactory(0, 11)
    }
}
