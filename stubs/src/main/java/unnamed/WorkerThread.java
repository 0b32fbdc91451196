// Stand-in for a library internal used by ThreadFactoryImpl; no job runs through it.
package unnamed;

public final class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        // Sets the Java priority once, unlike androidx's font thread, which sets its given process
        // thread priority when run starts.
        setPriority(Thread.NORM_PRIORITY);
    }
}
