// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

public class InsetsTag {
    public Object value;
}
