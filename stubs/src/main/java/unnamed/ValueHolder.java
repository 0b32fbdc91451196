// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A StateSource with a current value; holders that keep no value of their own read null. */
public interface ValueHolder extends StateSource {
    default Object getValue() {
        return null;
    }
}
