// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A pointer change: time, packed position, pressed now and before, and the historical points batched into it. */
public final class PointerInput {
    public long uptimeMillis;
    public long position;
    public boolean pressed;
    public boolean previousPressed;
    public final List<PointerChange> historical = new ArrayList<>();

    public List<PointerChange> changes() {
        return historical;
    }
}
