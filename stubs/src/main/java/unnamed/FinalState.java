// Stand-in for a library internal used by FlowStateMapper.kt; no job runs through it.
package unnamed;

/** DataStore's state after the store closed or failed for good. */
public final class FinalState<T> {
    public final Throwable cause;

    public FinalState(Throwable cause) {
        this.cause = cause;
    }
}
