/*
 * Serves a dialog host in two ways. Kind 0 shows the dialog and returns a DisposeHandle for it.
 * Any other kind calls onDismissRequest, but only when the options allow dismissing on back.
 */
package app.ui3

import android.app.Dialog
import app.model.DisposeHandle

class DialogEffectLambda(
    val host: DialogHost,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(scopeValue: Any): Any {
        return when (kind) {
            0 -> {
                val dialog: Dialog = host
                dialog.show()
                DisposeHandle(dialog, 3)
            }

            else -> {
                if (host.options.dismissOnBack) {
                    host.onDismissRequest.invoke()
                }
                Unit
            }
        }
    }
}
