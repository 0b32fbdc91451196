// Library name used by DispatchLambda for kotlin's coerceIn and a navigation destination's hierarchy; plain bodies.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntMath {
    private IntMath() {
    }

    public static int clamp(int value, int min, int max) {
        // Unlike coerceIn, a min above max gives min instead of throwing.
        return Math.max(min, Math.min(max, value));
    }

    public static Iterable<NavDestination> hierarchy(NavDestination destination) {
        List<NavDestination> chain = new ArrayList<>();
        for (NavDestination current = destination; current != null; current = current.parent) {
            chain.add(current);
        }
        return chain;
    }
}
