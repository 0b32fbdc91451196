// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

public class PlaceableNode {
    public long apparentOffset;
    public long position;
    public float zIndex;
    public Function1Callback layerBlock;

    public void placeAt(long position, float zIndex, Function1Callback layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}
