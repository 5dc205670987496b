// Stands for a library-internal runnable posted to an ExecutorHost's executor; its body is not in the
// first commit and nothing in the app builds the callbacks that post it, so it hands the value back to nothing.
package dispatch

import executors.ExecutorHost

class DispatchTask(private val kind: Int, private val host: ExecutorHost, private val value: Any?) : Runnable {
    override fun run() {}
}
