/*
 * Supplies the Random stored in its ThreadLocalCache, failing with a NullPointerException if the
 * cache yields null.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final ThreadLocalCache threadLocal = new ThreadLocalCache(1);

    @Override
    public final Random getImpl() {
        Object random = this.threadLocal.get();
        random.getClass();
        return (Random) random;
    }
}
