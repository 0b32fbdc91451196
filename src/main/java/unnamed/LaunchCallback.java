/*
 * A Java interface with one method, so a lambda can implement it.
 */
package unnamed;

/** A no-argument engine hook (launch start, each ball launched). */
public interface LaunchCallback {
    void invoke();
}
