// Stand-in for a library internal used by DeferredValue (kotlin's Function0); no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface zc0 extends Function0<Object> {
}
