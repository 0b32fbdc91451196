// Stand-in for a library internal used by LazyMapper (through ValueRange); no job runs through it.
package unnamed;

public interface DoubleMapping {
    double apply(double value);
}
