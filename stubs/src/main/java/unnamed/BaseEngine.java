// Stand-in for a library internal used by DefaultGameLoop.java; no job runs through it.
package unnamed;

/** Keeps the host it was made for. */
public abstract class BaseEngine {
    public final EngineHost host;

    public BaseEngine(EngineHost host) {
        this.host = host;
    }
}
