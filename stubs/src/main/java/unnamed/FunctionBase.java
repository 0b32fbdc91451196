// Library name used by PreferencesFileProvider for kotlin's Lambda base class; it is that class.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
