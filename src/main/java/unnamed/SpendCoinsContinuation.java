/*
 * Resumes PlayerDataRepository.spendCoins after it suspends. invokeSuspend stores the delivered
 * value in result and calls spendCoins again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpendCoinsContinuation extends ContinuationImpl {
    public long amount;
    public int label;
    public Object result;
    public final PlayerDataRepository repository;

    public SpendCoinsContinuation(PlayerDataRepository playerDataRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = playerDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags label with its sign bit, then hands this same frame and the stored result back to
        // spendCoins.
        this.label |= Integer.MIN_VALUE;
        return this.repository.spendCoins(0L, this);
    }
}
