// Stand-in for a library internal used by ReadOnlyRecordIterator; no job runs through it.
package unnamed;

public class GroupTable {
    public int version;
    public boolean writing;
    public int[] groups = new int[0];
}
