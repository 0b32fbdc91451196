// Stand-in for a library internal used by DragDropHelper; no job runs through it.
package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewContentUtils {
    private ViewContentUtils() {
    }

    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
