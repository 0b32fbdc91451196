// Stand-in for a library internal used by TextDirectionApi28Helper and TextDirectionLayoutImpl; no job runs through it.
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public class TextLayoutHelper {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    }

    public boolean canScrollHorizontally(TextView textView) {
        return textView.canScrollHorizontally(1);
    }
}
