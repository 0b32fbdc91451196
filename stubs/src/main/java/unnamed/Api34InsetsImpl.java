// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

public class Api34InsetsImpl extends InsetsTransition {
    public Api34InsetsImpl(WindowInsetsWrapper insets) {
        super(insets);
    }
}
