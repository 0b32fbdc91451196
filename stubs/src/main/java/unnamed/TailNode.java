// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

public class TailNode {
    public boolean forAlignment;
}
