// Stand-in for the analytics service (nothing is sent anywhere): events are recorded in memory.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventTracker {
    private final List<String> events = new ArrayList<>();

    /** Records an event, e.g. "power_up:BOMB". */
    public synchronized void track(String event) {
        events.add(event);
    }

    public synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
