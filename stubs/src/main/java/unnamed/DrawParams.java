// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public class DrawParams {
    public boolean filled;
    public float startRadius;
    public float endRadius;
}
