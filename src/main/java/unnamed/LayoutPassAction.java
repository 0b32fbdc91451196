/*
 * Wraps one of three placement steps over a PlacementDelegate as a no-argument function. Action 0
 * remeasures the outer coordinator with the delegate's stored constraints, 1 places the node's
 * children, and any other value places the outer coordinator itself. In the child step, each
 * child's place order is saved and reset to Integer.MAX_VALUE before the measure result's
 * placeChildren() runs. Children placed in this pass get new orders, and children left out keep
 * MAX_VALUE. The code then compares old and new orders, invalidates the parent where they differ,
 * and commits alignment-line usage.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one step of a placement pass; the action picks which one.
public final class LayoutPassAction implements Function0 {
    public final int action;
    public final PlacementDelegate delegate;

    public LayoutPassAction(PlacementDelegate delegate, int action) {
        this.action = action;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlacementDelegate delegate = this.delegate;
        switch (this.action) {
            case 0:
                delegate.layoutDelegate.outerCoordinator().remeasure(delegate.constraints);
                return unit;
            case 1:
                NodeLayoutState layoutState = delegate.layoutDelegate;
                // nextChildPlaceOrder starts again from zero for this pass.
                layoutState.nextChildPlaceOrder = 0;
                LayoutTreeNode node = layoutState.node;
                NodeVector resetChildren = node.children();
                Object[] resetItems = resetChildren.content;
                int resetCount = resetChildren.size;
                for (int index = 0; index < resetCount; index++) {
                    PlacementDelegate childDelegate = ((LayoutTreeNode) resetItems[index]).layoutDelegate.placementDelegate;
                    // The old order is kept so the later loop can spot children whose order
                    // changed, and MAX_VALUE stands for not yet placed in this pass.
                    childDelegate.previousPlaceOrder = childDelegate.placeOrder;
                    childDelegate.placeOrder = Integer.MAX_VALUE;
                    childDelegate.placedByParent = false;
                    UsageKind usage = childDelegate.usage;
                    // Only InLayoutBlock usage is cleared to NotUsed before placement; any other
                    // usage kind is left as it is.
                    if (usage == UsageKind.InLayoutBlock) {
                        childDelegate.usage = UsageKind.NotUsed;
                    }
                }
                NodeVector linesChildren = node.children();
                Object[] linesItems = linesChildren.content;
                int linesCount = linesChildren.size;
                // usedDuringLayout is cleared so it records only this pass's alignment-line use;
                // the last loop copies it into previouslyUsed.
                for (int index = 0; index < linesCount; index++) {
                    ((LayoutTreeNode) linesItems[index]).layoutDelegate.placementDelegate.alignmentLines.usedDuringLayout = false;
                }
                // During an alignment pass, each child's tail node is flagged forAlignment just
                // before placeChildren() and unflagged right after, so the flag is set only while
                // children are being placed.
                if (delegate.innerCoordinator().alignmentPass) {
                    NodeListView childList = (NodeListView) node.childList();
                    int listSize = childList.vector.size;
                    for (int index = 0; index < listSize; index++) {
                        ((TailNode) ((LayoutTreeNode) childList.get(index)).nodeChain.tail).forAlignment = true;
                    }
                }
                // Children are placed here, after the order reset and before the order check,
                // which depends on this sequence.
                delegate.innerCoordinator().measureResult().placeChildren();
                if (delegate.innerCoordinator().alignmentPass) {
                    NodeListView childList = (NodeListView) node.childList();
                    int listSize = childList.vector.size;
                    for (int index = 0; index < listSize; index++) {
                        ((TailNode) ((LayoutTreeNode) childList.get(index)).nodeChain.tail).forAlignment = false;
                    }
                }
                NodeVector orderChildren = node.children();
                Object[] orderItems = orderChildren.content;
                int orderCount = orderChildren.size;
                for (int index = 0; index < orderCount; index++) {
                    LayoutTreeNode child = (LayoutTreeNode) orderItems[index];
                    NodeLayoutState childState = child.layoutDelegate;
                    // Children whose place order changed need their parent to redo ordering
                    if (childState.placementDelegate.previousPlaceOrder != child.placeOrder()) {
                        node.invalidateChildOrder();
                        node.invalidatePlacement();
                        // A child still holding MAX_VALUE was not placed this pass, so it is
                        // marked unplaced. Its lookahead delegate is marked unplaced too when
                        // lookahead is active or needed.
                        if (child.placeOrder() == Integer.MAX_VALUE) {
                            if (childState.lookaheadActive || MathUtils.needsLookahead(child)) {
                                LookaheadDelegate lookaheadDelegate = childState.lookaheadDelegate;
                                lookaheadDelegate.setPlaced(false);
                            }
                            childState.placementDelegate.markUnplaced();
                        }
                    }
                }
                // Usage is committed last so that previouslyUsed reflects the whole pass,
                // including reads made inside placeChildren().
                NodeVector commitChildren = node.children();
                Object[] commitItems = commitChildren.content;
                int commitCount = commitChildren.size;
                for (int index = 0; index < commitCount; index++) {
                    AlignmentLinesState lines = ((LayoutTreeNode) commitItems[index]).layoutDelegate.placementDelegate.alignmentLines;
                    lines.previouslyUsed = lines.usedDuringLayout;
                }
                return unit;
            default:
                NodeLayoutState layoutState2 = delegate.layoutDelegate;
                // Uses the parent coordinator's placement scope when both exist; otherwise it
                // falls back to the scope of the view that owns the node.
                Coordinator parent = layoutState2.outerCoordinator().parentCoordinator;
                Placer placer;
                if (parent == null || (placer = parent.placementScope) == null) {
                    placer = ((AndroidComposeView) OwnerLookup.requireOwner(layoutState2.node)).getPlacementScope();
                }
                Function1 layerBlock = delegate.layerBlock;
                // Both branches attach the placeable to the scope and place it at the stored
                // position plus its apparentOffset with the stored zIndex. They differ only in
                // whether the layer block is passed on.
                if (layerBlock == null) {
                    PlaceableNode placeable = layoutState2.outerCoordinator();
                    long position = delegate.position;
                    float zIndex = delegate.zIndex;
                    Placer.attach(placer, placeable);
                    placeable.placeAt(Offset.plus(position, placeable.apparentOffset), zIndex, null);
                } else {
                    PlaceableNode placeable2 = layoutState2.outerCoordinator();
                    long position2 = delegate.position;
                    float zIndex2 = delegate.zIndex;
                    Placer.attach(placer, placeable2);
                    placeable2.placeAt(Offset.plus(position2, placeable2.apparentOffset), zIndex2, layerBlock);
                }
                return unit;
        }
    }
}
