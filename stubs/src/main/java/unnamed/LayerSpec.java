// Stand-in for a library internal used by MultiActionFunction (through ModifierNodeEntry); no job runs through it.
package unnamed;

public class LayerSpec {
    public Function1Callback layerBlock;
    public Object explicitLayer;

    public Function1Callback layerBlock() {
        return layerBlock;
    }

    public Object explicitLayer() {
        return explicitLayer;
    }
}
