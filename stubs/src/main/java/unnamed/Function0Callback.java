// Library name used by CallbackSuspendLambda for kotlin's Function0; it is that interface.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Function0Callback extends Function0<Object> {
}
