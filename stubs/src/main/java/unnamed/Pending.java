// Stand-in for a library internal used by DispatchLambda (a pending typeface result); no job runs through it.
package unnamed;

public final class Pending {
    public final LoadRequest request;

    public Pending(LoadRequest request) {
        this.request = request;
    }
}
