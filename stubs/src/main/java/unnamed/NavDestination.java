// Stand-in for a library internal used by DispatchLambda and IntMath (a navigation destination); no job runs through it.
package unnamed;

public class NavDestination {
    public static int companionId;

    public final DestinationImpl impl = new DestinationImpl();
    public NavGraph parent;
}
