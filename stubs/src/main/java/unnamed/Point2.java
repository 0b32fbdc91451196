// Stand-in for a library internal used by SoundEffectHandler (a boxed focus direction); no job runs through it.
package unnamed;

public final class Point2 {
    public final int value;

    public Point2(int value) {
        this.value = value;
    }
}
