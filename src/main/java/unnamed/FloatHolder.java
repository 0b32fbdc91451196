/*
 * Mutable float box whose toString prints just the value, using String.valueOf.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {

    public float value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
