// Stand-in for a library internal used by LayoutPassAction and MultiActionFunction; no job runs through it.
package unnamed;

public class Coordinator extends PlaceableNode {
    public boolean released;
    public Object pendingLayer;
    public Object pendingLayerOwner;
    public ObjectMap layerMap;
    public LayerRegistry layerRegistry;
    public Coordinator parentCoordinator;
    public Placer placementScope;
    public boolean alignmentPass;
    public long measuredConstraints;
    public MeasureOutcome measureResult;
    public final ObjectSet invalidated = new ObjectSet();

    public void releaseLayer() {
        pendingLayer = null;
    }

    public void updateLayer(Object owner, long size, long offset) {
        pendingLayerOwner = owner;
    }

    public void invalidateFor(ObjectSet set) {
        invalidated.addAll(set);
    }

    public void remeasure(long constraints) {
        measuredConstraints = constraints;
    }

    public MeasureOutcome measureResult() {
        return measureResult;
    }
}
