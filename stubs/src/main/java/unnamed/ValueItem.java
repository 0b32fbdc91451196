// Stand-in for a library internal used by IndexedValue; no job runs through it.
package unnamed;

public interface ValueItem {
}
