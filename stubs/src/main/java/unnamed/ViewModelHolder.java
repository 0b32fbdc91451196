// Stand-in for a library internal used by DeferredValue; no job runs through it.
package unnamed;

import kotlin.Lazy;

public class ViewModelHolder {
    public Lazy<Object> lazyValue;

    public Object currentValue() {
        return lazyValue.getValue();
    }
}
