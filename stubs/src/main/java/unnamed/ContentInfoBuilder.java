// Stand-in for a library internal used by DragDropHelper; no job runs through it.
package unnamed;

import androidx.core.view.ContentInfoCompat;

public interface ContentInfoBuilder {
    ContentInfoCompat build();
}
