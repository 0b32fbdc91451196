/*
 * Only public state, no methods. Other code uses cells and stamp directly.
 */
package unnamed;

import java.util.HashMap;

/** Bricks by 120-unit cell (key: cellX in the high 32 bits, cellY in the low), and the query stamp. */
public final class SpatialGrid {
    public HashMap cells;
    public int stamp;
}
