// Stand-in for a library internal used by LazyMapper; no job runs through it.
package unnamed;

public class ValueRange {
    public double start;
    public double end;
    public DoubleMapping forward;
    public DoubleMapping inverse;
}
