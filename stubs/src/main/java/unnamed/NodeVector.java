// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

public class NodeVector {
    public Object[] content = new Object[0];
    public int size;
}
