// Library name used by the first commit for kotlin's Function2 (Compose restart lambdas of a Composer and flags, among others); it is that interface.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SizeChangedCallback extends Function2 {
}
