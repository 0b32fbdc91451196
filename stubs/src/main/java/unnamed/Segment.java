// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class Segment {
    public final byte[] data;

    public Segment(byte[] data) {
        this.data = data;
    }
}
