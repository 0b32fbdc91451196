// Stand-in for a library internal used by MultiActionFunction; no job runs through it.
package unnamed;

public final class Sentinel {
    public static final Object EMPTY = new Object();

    private Sentinel() {
    }
}
