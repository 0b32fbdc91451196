/*
 * Single-method interface that returns a ValueSource from provide.
 */
package unnamed;

public interface ValueProvider {
    ValueSource provide();
}
