// Stand-in for a library internal used by FlowStateMapper.kt; no job runs through it.
package unnamed;

/** DataStore's state after a failed read. */
public final class ReadErrorState<T> {
    public final Throwable readException;

    public ReadErrorState(Throwable readException) {
        this.readException = readException;
    }
}
