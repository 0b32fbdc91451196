// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

public class Api30InsetsImpl extends InsetsTransition {
    public Api30InsetsImpl(WindowInsetsWrapper insets) {
        super(insets);
    }
}
