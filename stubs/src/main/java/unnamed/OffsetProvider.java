// Stand-in for a library internal used by OffsetCalculator (a slide offset transform); no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function1;

public class OffsetProvider {
    public Function1 transform;
}
