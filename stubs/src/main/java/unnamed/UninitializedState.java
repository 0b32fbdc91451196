// Stand-in for a library internal used by FlowStateMapper.kt; no job runs through it.
package unnamed;

/** DataStore's state before the first read. */
public final class UninitializedState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
    }
}
