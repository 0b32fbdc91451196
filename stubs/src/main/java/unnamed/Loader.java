// Stand-in for a library internal used by DispatchLambda (the async font load block); no job runs through it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class Loader implements Function2<Object, Continuation<? super Unit>, Object> {
    public final LoadRequest request;
    public final int kind;

    public Loader(LoadRequest request, Continuation continuation, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        for (Object font : request.fonts) {
            Object loaded = request.fetcher.load((Candidate) font);
            if (loaded != null) {
                request.value = loaded;
                break;
            }
        }
        request.onAsyncCompletion.invoke(request.value);
        return Unit.INSTANCE;
    }
}
