// Library name used by OffsetCalculator for kotlin's Function1; it is that interface.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface kd0 extends Function1<Object, Object> {
}
