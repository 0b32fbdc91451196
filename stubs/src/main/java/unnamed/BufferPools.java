// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class BufferPools {
    public static final ObjectPool SHARED = new ObjectPool();
    public static final ObjectPool SCOPES = new ObjectPool();

    private BufferPools() {
    }
}
