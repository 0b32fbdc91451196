/*
 * Receives events as an integer type with an untyped payload, plus resets.
 */
package unnamed;

public interface GameEventListener {
    void onEvent(int eventType, Object payload);
    void onReset();
}
