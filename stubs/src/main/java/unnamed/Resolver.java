// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public class Resolver {
    public ResolverScope scope = new ResolverScope();
    public Fetcher fetcher;
    public Fallback fallback;
    public ResolverLoader loader = new ResolverLoader();
}
