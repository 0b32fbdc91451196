// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** One column of a TableInfo; createdFrom 2 marks a column read from the database. */
public final class ColumnInfo {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }
}
