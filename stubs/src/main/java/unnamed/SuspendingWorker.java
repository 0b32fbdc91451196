// Stand-in for a library internal used by SuspendRetryContinuation; no job runs through it.
package unnamed;

public class SuspendingWorker {
    public Object lastResult;

    public static Object execute(SuspendingWorker worker, PendingRequest request, SuspendRetryContinuation continuation) {
        worker.lastResult = continuation.result;
        return kotlin.Unit.INSTANCE;
    }
}
