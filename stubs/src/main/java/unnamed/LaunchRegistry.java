// Stand-in for a library internal used by DispatchLambda (through Launcher); no job runs through it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LaunchRegistry {
    public final List<LaunchRequest> requests = new ArrayList<>();

    public void register(LaunchRequest request) {
        requests.add(request);
    }
}
