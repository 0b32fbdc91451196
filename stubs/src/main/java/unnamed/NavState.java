// Stand-in for a library internal used by DispatchLambda (a navigation controller's graph state); no job runs through it.
package unnamed;

import androidx.navigation.NavHostController;

import java.util.Map;
import java.util.WeakHashMap;

public class NavState {
    private static final Map<NavHostController, NavState> STATES = new WeakHashMap<>();

    public NavGraph graph;
    public NavDestination currentDestination;
    public NavListener listener;
    public NavGraphRef graphRef;

    public static synchronized NavState of(NavHostController controller) {
        NavState state = STATES.get(controller);
        if (state == null) {
            state = new NavState();
            STATES.put(controller, state);
        }
        return state;
    }

    public NavDestination currentDestination() {
        return currentDestination;
    }
}
