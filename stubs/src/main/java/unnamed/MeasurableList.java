// Stand-in for a library internal used by MultiActionFunction; no job runs through it.
package unnamed;

public interface MeasurableList {
}
