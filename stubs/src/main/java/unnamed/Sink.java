// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Sink {
    public final List<Object> emitted = new ArrayList<>();

    public void emit(Object item) {
        emitted.add(item);
    }
}
