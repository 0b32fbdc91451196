// Library name used by CallbackSuspendLambda for kotlin's Result.throwOnFailure; hands on to kotlin.ResultKt.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtil {
    private ResultUtil() {
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
