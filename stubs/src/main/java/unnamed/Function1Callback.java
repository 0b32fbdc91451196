// Library name used by the first commit for kotlin's Function1 (its lambdas are passed to kotlin, Room and kotlinx APIs); it is that interface.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Function1Callback extends Function1<Object, Object> {
}
