// Stand-in for a library internal used by LayoutPassAction (through LayoutTreeNode); no job runs through it.
package unnamed;

public class NodeChain {
    public Object tail = new TailNode();
}
