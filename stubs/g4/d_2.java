package g4;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Obfuscated g4.d_2: OkHttp's internal TaskRunner (plain stand-in): a = its backend (e = the executor), j = its
 * logger, ready = the tasks due to run; c() = the next due task, or null; a(runner, task) runs one task.
 */
public class d_2 {
    public static final Logger j = Logger.getLogger(d_2.class.getName());

    public final Backend a;
    public final ArrayDeque<a_2> ready = new ArrayDeque<>();

    public d_2(Executor executor) {
        this.a = new Backend(executor);
    }

    public a_2 c() {
        return ready.poll();
    }

    public static void a(d_2 runner, a_2 task) {
        task.run();
    }

    /** The runner's backend: e = the executor that its loop runs on. */
    public static final class Backend {
        public final Executor e;

        Backend(Executor executor) {
            this.e = executor;
        }
    }
}
