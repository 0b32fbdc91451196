// Stand-in for a library internal used by PolicyAndToneGenerator (a linear gradient brush); no job runs through it.
package unnamed;

import java.util.List;

public final class GradientBrush extends UiComponents {
    public final List colors;
    public final long start;
    public final long end;

    public GradientBrush(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
