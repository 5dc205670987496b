// Stands for a library-internal owner of an Executor (the credentials provider); only executor() is called.
package executors

import java.util.concurrent.Executor

interface ExecutorHost {
    fun executor(): Executor
}
