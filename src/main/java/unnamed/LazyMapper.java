/*
 * Converts a number through a ValueRange in one of two directions. Kind 0 passes the input through
 * MathUtils.coerceIn with start and end, then applies inverse. Any other kind applies forward
 * first, then passes that result through coerceIn with the same bounds. Inputs must be Numbers, or
 * the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LazyMapper extends Lambda implements Function1 {

    public final int kind;

    public final ValueRange range;

    public LazyMapper(ValueRange range, int kind) {
        super(1);
        this.kind = kind;
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueRange range = this.range;
        switch (this.kind) {
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                return range.inverse.apply(MathUtils.coerceIn(doubleValue, range.start, range.end));
            default:
                double doubleValue2 = ((Number) obj).doubleValue();
                return MathUtils.coerceIn(range.forward.apply(doubleValue2), range.start, range.end);
        }
    }
}
