// Stand-in for a library internal used by SuspendRetryContinuation; no job runs through it.
package unnamed;

public interface PendingRequest {
}
