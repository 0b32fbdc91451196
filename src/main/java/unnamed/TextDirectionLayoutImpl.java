/*
 * Passes a TextView's text direction heuristic into a StaticLayout builder, and reads horizontal
 * scrollability directly from the TextView.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionLayoutImpl extends TextDirectionApi28Helper {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean canScrollHorizontally(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
