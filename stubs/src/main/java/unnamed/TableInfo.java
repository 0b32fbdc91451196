// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import java.util.Map;

/** A table's columns, foreign keys and indices as read from the database; indices is null when unknown. */
public final class TableInfo {
    public final String name;
    public final Map columns;
    public final ObjectList foreignKeys;
    public final ObjectList indices;

    public TableInfo(String name, Map columns, ObjectList foreignKeys, ObjectList indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }
}
