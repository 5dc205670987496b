// Stands for the credentials library's runnable that reports a finished clear-credential request to its callback.
package tasks

import callbacks.ResultCallback

class CallbackTask(private val callback: ResultCallback, private val kind: Int) : Runnable {
    override fun run() {
        callback.onResult(null)
    }
}
