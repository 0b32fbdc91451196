// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class ResolverScope {
    public FetchSource fetchSource = new FetchSource();
    public CoroutineScope scope;
}
