// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the column map of a TableInfo. */
public final class ColumnMap {
    private final Map<String, ColumnInfo> columns = new LinkedHashMap<>();

    public void put(String name, ColumnInfo column) {
        columns.put(name, column);
    }

    public Map build() {
        return Collections.unmodifiableMap(columns);
    }
}
