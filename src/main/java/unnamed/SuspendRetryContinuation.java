/*
 * Holds the suspend state of SuspendingWorker.execute. The saved fields and the label carry
 * progress across suspensions. invokeSuspend stores the resumed result and calls execute again
 * with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation extends ContinuationImpl {
    public Object savedValue;
    public SuspendingWorker savedWorker;
    public PendingRequest savedRequest;
    public Object result;
    public int label;
    public final SuspendingWorker worker;

    public SuspendRetryContinuation(SuspendingWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call is a resumption
        this.label |= Integer.MIN_VALUE;
        return SuspendingWorker.execute(this.worker, null, this);
    }
}
