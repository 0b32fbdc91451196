// Library name used by the first commit for kotlin's Function0 (click callbacks and lambdas); it is that interface.
package unnamed;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface Supplier extends Function0 {
}
