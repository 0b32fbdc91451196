// Stand-in for a library internal used by FloatUpdateFunction.kt; no job runs through it.
package unnamed;

public interface EventData {
}
