/*
 * Public mutable fields, so a caller can fill and reuse one instance.
 */
package unnamed;

import com.renvoto.brickblast.domain.model.Brick;

/** A ball's overlap with a brick: the brick, the push-out normal and the depth. */
public final class HitResult {
    public Brick brick;
    public float normalX;
    public float normalY;
    public float depth;
}
