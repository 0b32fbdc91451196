// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Holds the block that builds a scope, and the scope once built. */
public final class ScopeHolder {
    public final Function0 factory;
    public Object scope;

    public ScopeHolder(Function0 factory, Object scope) {
        this.factory = factory;
        this.scope = scope;
    }
}
