// Stand-in for a library internal used by OffsetCalculator (a size transform); no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function1;

public class TextLayout {
    public Function1 transform;
}
