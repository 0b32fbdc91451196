// Stand-in for a library internal used by ImmutableList; no job runs through it.
package unnamed;

import java.util.Collection;

public interface ListBuilder {
    boolean addAll(Collection elements);

    ImmutableList build();
}
