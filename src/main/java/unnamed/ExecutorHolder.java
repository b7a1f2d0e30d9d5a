/*
 * Executor holder whose lock depends on the constructor type. Type 1 builds a four-thread pool
 * from PoolThreadFactory and then uses a new plain Object as its lock. Any other type uses a
 * freshly built type-1 holder as its lock.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorHolder extends TaskExecutor {
    public static volatile ExecutorHolder instance;
    public final Object lock;

    public ExecutorHolder(final int type) {
        switch (type) {
            case 1: {
                this.lock = new Object();
                // The pool is created but not kept
                Executors.newFixedThreadPool(4, new PoolThreadFactory());
                break;
            }
            default: {
                this.lock = new ExecutorHolder(1);
                break;
            }
        }
    }
}
