// Stand-in for a library internal used by SoundEffectHandler (a boxed focus direction); no job runs through it.
package unnamed;

public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }
}
