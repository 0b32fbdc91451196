// Stand-in for a library internal used by LayoutPassAction and MultiActionFunction (a layout node); no job runs through it.
package unnamed;

public class LayoutTreeNode implements UiNode {
    public boolean deactivated;
    public NodeLayoutState layoutDelegate;
    public final NodeVector children = new NodeVector();
    public final NodeChain nodeChain = new NodeChain();
    public int placeOrder = Integer.MAX_VALUE;
    public boolean childOrderValid = true;
    public boolean placementValid = true;

    public NodeVector children() {
        return children;
    }

    public Object childList() {
        return new NodeListView(children);
    }

    public int placeOrder() {
        return placeOrder;
    }

    public void invalidateChildOrder() {
        childOrderValid = false;
    }

    public void invalidatePlacement() {
        placementValid = false;
    }
}
