/*
 * Handles a request for a controller name with a callback and continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RequestHandler {
    Object handle(String controllerName, Function1 callback, ContinuationImpl continuation);
}
