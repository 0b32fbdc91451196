// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import java.util.List;

public class PageResult {
    public int firstIndex;
    public List items;
}
