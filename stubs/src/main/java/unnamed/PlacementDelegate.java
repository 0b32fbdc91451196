// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Placement fields only; innerCoordinator needs layoutDelegate set, returning its outer
 * coordinator.
 */
public class PlacementDelegate {
    public NodeLayoutState layoutDelegate;
    public long constraints;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public int placeOrder = Integer.MAX_VALUE;
    public boolean placedByParent;
    public boolean isPlaced;
    public UsageKind usage = UsageKind.NotUsed;
    public final AlignmentLinesState alignmentLines = new AlignmentLinesState();
    public Function1 layerBlock;
    public long position;
    public float zIndex;

    public Coordinator innerCoordinator() {
        return layoutDelegate.outerCoordinator();
    }

    public void markUnplaced() {
        isPlaced = false;
    }
}
