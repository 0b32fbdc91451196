// Stand-in for a library internal used by DispatchLambda and PolicyAndToneGenerator (a screen density); no job runs through it.
package unnamed;

public interface DensityScope {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
