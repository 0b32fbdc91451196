// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public enum DispatchResult {
    Unknown, Dispatching, NotDispatching
}
