/*
 * Measures the children of a box layout. Each child is measured once with the same constraints,
 * and the box takes the largest child width and height, never less than the incoming minimums.
 * With no children it reports the minimum size, and with one child it skips the array and running
 * maxima. Placement is deferred to the block passed to scope.layout, which receives the measured
 * children, the chosen size and this policy. equals and hashCode compare the alignment and the
 * propagate flag.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements LayoutMeasurePolicy {

    public final BoxAlignment alignment;

    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BoxMeasurePolicy) && this.alignment.equals(((BoxMeasurePolicy) obj).alignment) && this.propagateMinConstraints == ((BoxMeasurePolicy) obj).propagateMinConstraints;
        }
        return true;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, List list, long constraints) {
        boolean isEmpty = list.isEmpty();
        EmptyLineMap emptyLines = EmptyLineMap.EMPTY;
        if (isEmpty) {
            // With no children the box takes exactly the minimum width and height of the
            // constraints and hands an IndexedLambda block to layout.
            return scope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), emptyLines, new IndexedLambda(24));
        }
        // Without propagation the minimum width and height bits are cleared
        long childConstraints = this.propagateMinConstraints ? constraints : constraints & ~0x1fffffffcL;
        if (list.size() == 1) {
            MeasurableChild measurable = (MeasurableChild) list.get(0);
            measurable.getParentData();
            PlacedChild placeable = measurable.measure(childConstraints);
            // The box is the child size raised to the minimums: a minimum of 100 by 50 and a 60 by
            // 80 child give a 100 by 80 box.
            int width = Math.max(ConstraintsUtil.minWidth(constraints), placeable.width);
            int height = Math.max(ConstraintsUtil.minHeight(constraints), placeable.height);
            return scope.layout(width, height, emptyLines, new SinglePlacementBlock(placeable, measurable, scope, width, height, this));
        }
        PlacedChild[] placeables = new PlacedChild[list.size()];
        // The running maxima start at the minimums so the result is never smaller than them. They
        // are IntBox holders because the same objects are handed to MultiPlacementBlock.
        IntBox maxWidth = new IntBox();
        maxWidth.value = ConstraintsUtil.minWidth(constraints);
        IntBox maxHeight = new IntBox();
        maxHeight.value = ConstraintsUtil.minHeight(constraints);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MeasurableChild measurable = (MeasurableChild) list.get(i);
            measurable.getParentData();
            // Every child is measured in list order before any placement happens, and each result
            // is kept at the same index for the placement block.
            PlacedChild placeable = measurable.measure(childConstraints);
            placeables[i] = placeable;
            maxWidth.value = Math.max(maxWidth.value, placeable.width);
            maxHeight.value = Math.max(maxHeight.value, placeable.height);
        }
        return scope.layout(maxWidth.value, maxHeight.value, emptyLines, new MultiPlacementBlock(placeables, list, scope, maxWidth, maxHeight, this));
    }

    public final int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
