// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

public class LookaheadDelegate {
    public boolean placed;

    public void setPlaced(boolean placed) {
        this.placed = placed;
    }
}
