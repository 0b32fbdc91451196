// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

public class Placer {
    public PlaceableNode attached;

    public static void attach(Placer placer, PlaceableNode placeable) {
        placer.attached = placeable;
    }
}
