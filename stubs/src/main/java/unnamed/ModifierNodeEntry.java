// Stand-in for a library internal used by MultiActionFunction; no job runs through it.
package unnamed;

public class ModifierNodeEntry {
    public boolean attached;
    public Coordinator coordinator;
    public final LayerSpec spec = new LayerSpec();
    public Ruler layer;

    public boolean isAttached() {
        return attached;
    }
}
