// Stand-in for a library internal used by BoxMeasurePolicy; no job runs through it.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiPlacementBlock implements Function1 {
    public final PlacedChild[] placeables;
    public final List measurables;
    public final MeasureContext scope;
    public final IntBox width;
    public final IntBox height;
    public final BoxMeasurePolicy policy;

    public MultiPlacementBlock(PlacedChild[] placeables, List measurables, MeasureContext scope, IntBox width, IntBox height, BoxMeasurePolicy policy) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        // Places no child here, unlike Compose's Box, whose placement block places each measured
        // child by its alignment.
        return Unit.INSTANCE;
    }
}
