package unnamed;

import java.util.Random;

/** Gives each thread its own java.util.Random. */
public final class ThreadLocalCache extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalCache(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        // Runs lazily once per thread, on that thread's first get().
        return new Random();
    }
}
