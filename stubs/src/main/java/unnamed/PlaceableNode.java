// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function1;

public class PlaceableNode {
    public long apparentOffset;
    public long position;
    public float zIndex;
    public Function1 layerBlock;

    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}
