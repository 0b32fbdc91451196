// Library name used by OffsetCalculator for kotlin's Lambda base class; it is that class.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class fo0 extends Lambda<Object> {
    public fo0(int arity) {
        super(arity);
    }
}
