// Stand-in for a library internal used by DispatchLambda (a font list family); no job runs through it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SourceWithCandidates implements Source {
    public final List candidates = new ArrayList<>();
}
