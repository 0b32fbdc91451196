// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
