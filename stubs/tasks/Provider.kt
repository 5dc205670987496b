// Stands for the credentials library's runnable that ends a clear-credential request on the caller's executor: kind 19
// reports the failure (as the library's unknown clear-credential error), any other kind the success.
package tasks

import androidx.credentials.exceptions.ClearCredentialUnknownException
import signout.SignOutCallback

class Provider(private val kind: Int, private val callback: SignOutCallback, private val value: Any?) : Runnable {
    override fun run() {
        if (kind == 19) callback.onError(ClearCredentialUnknownException((value as Throwable?)?.message)) else callback.onResult(null)
    }
}
