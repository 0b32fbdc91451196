// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

public class NodeLayoutState {
    public int nextChildPlaceOrder;
    public LayoutTreeNode node;
    public PlacementDelegate placementDelegate;
    public boolean lookaheadActive;
    public LookaheadDelegate lookaheadDelegate;
    public Coordinator outerCoordinator;

    public Coordinator outerCoordinator() {
        return outerCoordinator;
    }
}
