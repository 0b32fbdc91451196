// Stand-in for a library internal used by CallbackSuspendLambda and Interpolator2 (kotlin's Function2); no job runs through it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Function2Callback extends Function2<Object, Object, Object> {
    Continuation create(Object value, Continuation continuation);
}
