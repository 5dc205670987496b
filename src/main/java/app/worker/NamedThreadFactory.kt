/*
 * Creates threads that all share one fixed name and the configured daemon flag.
 */
package app.worker

import java.util.concurrent.ThreadFactory

internal class NamedThreadFactory(
    private val name: String,
    private val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, name).also { it.isDaemon = daemon }
}
