// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class SharedBuffer {
    public final Segment[] segments;

    public SharedBuffer(Segment[] segments) {
        this.segments = segments;
    }
}
