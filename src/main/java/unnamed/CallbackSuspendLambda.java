/*
 * Runs a stored callback as a two-argument suspend lambda. invoke makes a fresh instance through
 * create and calls invokeSuspend on it with Unit. invokeSuspend rethrows a failed result and
 * otherwise calls the payload, an ActionCallback for kind 0 or a Function0 for any other kind.
 * Both paths return Unit and drop whatever the payload returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;

public final class CallbackSuspendLambda extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * kind 0 expects payload to be an ActionCallback and any other kind a Function0. A
     * mismatched payload fails at the cast.
     */
    public final int kind;
    public final Object payload;

    public CallbackSuspendLambda(Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        // The completion argument is not used. Each copy keeps this payload and takes only the new
        // continuation; kind 0 stays 0 and any other kind becomes 1, which takes the same path.
        switch (kind) {
            case 0: return new CallbackSuspendLambda((ActionCallback) payload, continuation, 0);
            default: return new CallbackSuspendLambda((Function0) payload, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                ((CallbackSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((CallbackSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Unit passed in by invoke is not a failure, so this check passes and the callback
                // runs.
                ResultKt.throwOnFailure(result);
                ActionCallback fn = (ActionCallback) payload;
                fn.run();
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Function0 fn = (Function0) payload;
                fn.invoke();
                return unit;
            }
        }
    }
}
