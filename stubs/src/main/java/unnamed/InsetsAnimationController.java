// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

public class InsetsAnimationController {
    public final long duration;
    public float fraction;

    public InsetsAnimationController(long duration) {
        this.duration = duration;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public long getDuration() {
        return duration;
    }
}
