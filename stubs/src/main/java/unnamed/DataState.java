// Stand-in for a library internal used by FlowStateMapper.kt; no job runs through it.
package unnamed;

/** DataStore's state holding the current data. */
public final class DataState<T> {
    public final T data;

    public DataState(T data) {
        this.data = data;
    }
}
