// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

public class Api29InsetsImpl extends InsetsTransition {
    public Api29InsetsImpl(WindowInsetsWrapper insets) {
        super(insets);
    }
}
