/*
 * Copies the RecordTxn's address, transaction hash or id into the sink as annotated text; kind 0,
 * 1 or anything else picks which.
 */
package app.wallet

import clipboard.EventSink
import kotlin.jvm.internal.Lambda
import text.AnnotatedText

class SendEventAction(
    private val sink: EventSink,
    private val viewModel: RecordTxn,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> sink.setText(AnnotatedText(viewModel.address))
            1 -> sink.setText(AnnotatedText(viewModel.txHash))
            else -> sink.setText(AnnotatedText(viewModel.id))
        }
    }
}
