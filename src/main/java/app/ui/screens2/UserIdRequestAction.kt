package app.ui.screens2

import androidx.compose.runtime.MutableState
import app.events.EventBus
import app.screen.ClickAction
import app.events.EventSink
import app.text.AnnotatedText
import com.fenvero.app.data.BitegitApi

class UserIdRequestAction(
    private val store: EventSink,
    private val user: BitegitApi.AuthUser?,
    private val sentState: MutableState<Boolean>,
) : ClickAction {
    override operator fun invoke() {
        // Fall back to a fixed id when no user is signed in
        val id = user?.id ?: "1234567890"
        (store as EventBus).send(AnnotatedText(6, id, null))
        tabNames
        sentState.value = true
    }
}
