/*
 * Thread factory that wraps each submitted Runnable in a new WorkerThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryImpl implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new WorkerThread(runnable);
    }
}
