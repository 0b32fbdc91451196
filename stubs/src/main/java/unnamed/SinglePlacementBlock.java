// Stand-in for a library internal used by BoxMeasurePolicy; no job runs through it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SinglePlacementBlock implements Function1 {
    public final PlacedChild placeable;
    public final MeasurableChild measurable;
    public final MeasureContext scope;
    public final int width;
    public final int height;
    public final BoxMeasurePolicy policy;

    public SinglePlacementBlock(PlacedChild placeable, MeasurableChild measurable, MeasureContext scope, int width, int height, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        // Places nothing, where Compose's Box places its single child at the aligned position.
        return Unit.INSTANCE;
    }
}
