// Stand-in for a library internal used by ContentLambda; no job runs through it.
package unnamed;

public interface ComposableBlock {
}
