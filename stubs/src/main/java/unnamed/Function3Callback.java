// Library name used by the first commit for kotlin's Function3 (Compose content lambdas of a scope, Composer and flags); it is that interface.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Function3Callback extends Function3 {
}
