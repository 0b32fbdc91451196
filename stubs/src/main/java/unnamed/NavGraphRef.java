// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public class NavGraphRef {
    public final LinkSet links = new LinkSet();

    public LinkSet getLinks() {
        return links;
    }
}
