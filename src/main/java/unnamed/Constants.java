/*
 * Exposes DEFAULT, an integer constant set to zero in the static initializer.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new IntBuffer(0);
    }
}
