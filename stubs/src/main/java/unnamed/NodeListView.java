// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

public class NodeListView {
    public final NodeVector vector;

    public NodeListView(NodeVector vector) {
        this.vector = vector;
    }

    public Object get(int index) {
        return vector.content[index];
    }
}
