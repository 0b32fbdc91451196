// Stand-in for a library internal used by MultiActionFunction (through ModifierNodeEntry); no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LayerSpec {
    public Function1 layerBlock;
    public Object explicitLayer;

    public Function1 layerBlock() {
        return layerBlock;
    }

    public Object explicitLayer() {
        return explicitLayer;
    }
}
