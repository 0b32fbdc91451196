// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** One row of PRAGMA foreign_key_list: key id, sequence and the column pair. */
public final class ForeignKeyInfo {
    public final int id;
    public final int sequence;
    public final String fromColumn;
    public final String toColumn;

    public ForeignKeyInfo(int id, int sequence, String fromColumn, String toColumn) {
        this.id = id;
        this.sequence = sequence;
        this.fromColumn = fromColumn;
        this.toColumn = toColumn;
    }
}
