// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object requireOwner(LayoutTreeNode node) {
        // Always throws here, unlike Compose's requireOwner, which returns the owner of an
        // attached node.
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
