// Stand-in for a library internal used by MultiActionFunction; no job runs through it.
package unnamed;

public final class LazyDefaults {
    public static final DefaultsHolder DEFAULTS = new DefaultsHolder();

    private LazyDefaults() {
    }
}
