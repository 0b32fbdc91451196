// Stand-in for a library internal used by ReadOnlyRecordIterator; no job runs through it.
package unnamed;

public final class GroupRef {
    public final GroupTable table;
    public final int group;
    public final int version;

    public GroupRef(GroupTable table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
