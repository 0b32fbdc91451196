// Stand-in for a library internal used by DefaultGameLoop.java; no job runs through it.
package unnamed;

/** The owner a BaseEngine works for. */
public interface EngineHost {
}
