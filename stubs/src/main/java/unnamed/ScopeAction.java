// Stand-in for a library internal used by FloatUpdateFunction.kt; no job runs through it.
package unnamed;

public final class ScopeAction {
    public final ActionConfig config;
    public final int kind;
    public final EventScope scope;

    public ScopeAction(ActionConfig config, int kind, EventScope scope) {
        this.config = config;
        this.kind = kind;
        this.scope = scope;
    }
}
