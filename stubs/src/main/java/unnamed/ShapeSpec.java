// Stand-in for a library internal used by FactoryKey; no job runs through it.
package unnamed;

public interface ShapeSpec {
}
