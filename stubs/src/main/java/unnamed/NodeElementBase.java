// Stand-in for a library internal used by NodeElement; no job runs through it.
package unnamed;

public abstract class NodeElementBase {
    public abstract NodeBase create();

    public abstract void update(NodeBase node);
}
