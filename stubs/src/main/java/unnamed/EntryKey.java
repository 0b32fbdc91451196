// Stand-in for a library internal used by MapEntryNode; no job runs through it.
package unnamed;

public interface EntryKey {
}
