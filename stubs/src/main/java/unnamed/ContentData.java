// Stand-in for a library internal used by FileContentsSource.kt (DataStore's empty preferences); no job runs through it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentData {
    public final boolean empty;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public ContentData(boolean empty) {
        this.empty = empty;
    }
}
