// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public class PainterHolder {
    public PainterContent painter;
}
