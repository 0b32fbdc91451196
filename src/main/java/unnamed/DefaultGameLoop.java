/*
 * Adds nothing to BaseEngine; its constructor only passes the host up.
 */
package unnamed;

public final class DefaultGameLoop extends BaseEngine {
    public DefaultGameLoop(EngineHost host) {
        super(host);
    }
}
