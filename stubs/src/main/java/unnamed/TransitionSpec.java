// Stand-in for a library internal used by TransitionSpecLambda; no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function2;

public class TransitionSpec {
    public Function2<Object, Object, Object> factory;
}
