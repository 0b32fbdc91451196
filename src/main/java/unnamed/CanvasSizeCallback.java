/*
 * Single-method interface, so callers may pass a lambda for it.
 */
package unnamed;

/** Receives the board view's size in pixels. */
public interface CanvasSizeCallback {
    void invoke(int width, int height);
}
