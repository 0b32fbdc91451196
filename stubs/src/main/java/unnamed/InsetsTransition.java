// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

public class InsetsTransition {
    public final WindowInsetsWrapper insets;

    public InsetsTransition(WindowInsetsWrapper insets) {
        this.insets = insets;
    }

    public WindowInsetsWrapper build() {
        return insets;
    }
}
