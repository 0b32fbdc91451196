// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Notifier {
    public final List<Object> published = new ArrayList<>();

    public void publish(Object value) {
        published.add(value);
    }
}
