package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the disk-IO pool's threads arch_disk_io_0, arch_disk_io_1, ... */
public final class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger threadId = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // getAndIncrement keeps every name unique even when threads are made concurrently.
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}
