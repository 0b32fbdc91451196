// Stand-in for a library internal used by NodeElement; no job runs through it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CallbackNode extends NodeBase {
    public NodeCallback callback;
    public final List<NodeCallback> registered = new ArrayList<>();

    public void register(NodeCallback callback) {
        registered.add(callback);
    }

    public void unregister(NodeCallback callback) {
        registered.remove(callback);
    }
}
