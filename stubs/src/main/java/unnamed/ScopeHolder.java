// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** Holds the block that builds a scope, and the scope once built. */
public final class ScopeHolder {
    public final Supplier factory;
    public Object scope;

    public ScopeHolder(Supplier factory, Object scope) {
        this.factory = factory;
        this.scope = scope;
    }
}
