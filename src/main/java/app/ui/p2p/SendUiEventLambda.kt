/*
 * Wraps each string in an AnnotatedText with first argument 6 and sends it through the sink cast
 * to EventBus; mode is ignored.
 */
package app.ui.p2p

import app.events.EventBus
import app.events.EventSink
import app.text.AnnotatedText

class SendUiEventLambda(
    private val eventSink: EventSink,
    private val mode: Int,
) : (String) -> Unit {

    override fun invoke(message: String) {
        when (mode) {
            else -> (eventSink as EventBus).send(AnnotatedText(6, message, null))
        }
    }
}
