/*
 * Holds a callback and a mutable value, together with a flag state that starts as false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MutableStateHolder implements ValueHolder {
    public Function0 callback;
    public MutableValue state;
    public final MutableValue flag = GameUiHelpers.createMutableState(Boolean.FALSE);
}
