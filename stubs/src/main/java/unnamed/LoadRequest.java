// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LoadRequest {
    public final List fonts;
    public final Object initialValue;
    public final Request request;
    public final FetchSource fetchSource;
    public final Function1 onAsyncCompletion;
    public final Fetcher fetcher;
    public Object value;

    public LoadRequest(List fonts, Object initialValue, Request request, FetchSource fetchSource, Function1 onAsyncCompletion, Fetcher fetcher) {
        this.fonts = fonts;
        this.initialValue = initialValue;
        this.request = request;
        this.fetchSource = fetchSource;
        this.onAsyncCompletion = onAsyncCompletion;
        this.fetcher = fetcher;
        this.value = initialValue;
    }
}
