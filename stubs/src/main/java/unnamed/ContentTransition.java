// Stand-in for a library internal used by TransitionSpecLambda (through ScrollOwner); no job runs through it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentTransition {
    public Object currentKey;
    public final Map<Object, Object> sizes = new LinkedHashMap<>();

    public Object getCurrentKey() {
        return currentKey;
    }
}
