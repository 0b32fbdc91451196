// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import java.util.List;

public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;

    public IndexInfo(String name, boolean unique, List columns) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }
}
