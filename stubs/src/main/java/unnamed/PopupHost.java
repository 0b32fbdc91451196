// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public class PopupHost {
    public PositionProvider positionProvider;
    public int updates;

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public void update() {
        updates++;
    }
}
