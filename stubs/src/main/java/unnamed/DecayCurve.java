// Stand-in for a library internal used by PolicyAndToneGenerator (a float decay animation spec); no job runs through it.
package unnamed;

public interface DecayCurve {
    long durationNanos(float initialVelocity);

    float targetValue(float initialValue, float initialVelocity);

    float valueAt(float initialValue, float initialVelocity, long playTimeNanos);
}
