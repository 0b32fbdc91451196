// Stand-in for a library internal used by AnimatedFlingHandler; no job runs through it.
package unnamed;

public interface FlingDecay {
}
