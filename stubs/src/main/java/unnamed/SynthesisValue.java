// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A font synthesis mask (65535 for all). */
public final class SynthesisValue {
    public final int value;

    public SynthesisValue(int value) {
        this.value = value;
    }
}
