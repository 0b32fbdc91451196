// Stand-in for a library internal used by DispatchLambda (through NavDestination); no job runs through it.
package unnamed;

public class DestinationImpl {
    public int id;
}
