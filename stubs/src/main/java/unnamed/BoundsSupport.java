// Stand-in for a library internal used by PolicyAndToneGenerator; no job runs through it.
package unnamed;

public final class BoundsSupport {
    public static final BoundsSupport INSTANCE = new BoundsSupport();

    private BoundsSupport() {
    }
}
