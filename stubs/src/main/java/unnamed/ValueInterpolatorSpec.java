// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

public class ValueInterpolatorSpec {
    public final EdgeInsets lowerBound;
    public final int kind;
    public final EdgeInsets upperBound;

    public ValueInterpolatorSpec(EdgeInsets lowerBound, int kind, EdgeInsets upperBound) {
        this.lowerBound = lowerBound;
        this.kind = kind;
        this.upperBound = upperBound;
    }
}
