/*
 * Produces a value from a ViewModelHolder each time it is invoked, rather than at construction.
 * The mode chosen at construction decides whether the holder's lazy value or its current value is
 * returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public final int mode;
    public final ViewModelHolder source;

    public DeferredValue(ViewModelHolder componentManager, int i) {
        this.mode = i;
        this.source = componentManager;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ViewModelHolder componentManager = this.source;
        // Modes 0 and 2 read lazyValue. Mode 1 and every other mode call currentValue().
        switch (i) {
            case 0:
                return componentManager.lazyValue.getValue();
            case 1:
                return componentManager.currentValue();
            case 2:
                return componentManager.lazyValue.getValue();
            default:
                return componentManager.currentValue();
        }
    }
}
