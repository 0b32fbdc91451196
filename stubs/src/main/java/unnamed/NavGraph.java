// Stand-in for a library internal used by DispatchLambda (a navigation graph); no job runs through it.
package unnamed;

public class NavGraph extends NavDestination {
    public static int companionId;

    public NavDestination startDestination;
}
