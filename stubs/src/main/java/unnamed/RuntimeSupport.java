// Stand-in for a library internal used by PolicyAndToneGenerator; no job runs through it.
package unnamed;

public final class RuntimeSupport {
    public static final RuntimeSupport INSTANCE = new RuntimeSupport();

    private RuntimeSupport() {
    }
}
