/*
 * Advances balls through a board of bricks and collectables in fixed ticks of 0.016666668 s,
 * reporting contacts through Kotlin callbacks. stepBallPhysics first rebuilds a hash grid of live
 * bricks whenever the caller's gridVersion differs from the cached one. It then runs up to a cap
 * of ticks, set by the active ball count, taken from the time accumulator. Each tick moves every
 * active launched ball in substeps, and each substep handles the floor, then the walls, then the
 * deepest brick overlap found through the grid. After its substeps a ball picks up any
 * collectables it touches. The accumulator, grid and hit buffers are instance state kept within
 * and between calls.
 */
package unnamed;

import com.renvoto.brickblast.domain.model.Ball;
import com.renvoto.brickblast.domain.model.Brick;
import com.renvoto.brickblast.domain.model.Collectable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BallPhysicsEngine {
    /**
     * 12 degrees in radians, the smallest angle clampAngle allows between the aim and horizontal
     * on either side.
     */
    public static final float MAX_BOUNCE_ANGLE = (float) Math.toRadians(12d);
    /**
     * Cells are 120 units square and keyed by packed cell coordinates; the grid is rebuilt only
     * when stepBallPhysics receives a gridVersion different from the one cached below.
     */
    public final SpatialGrid brickGrid;
    /**
     * These are buffers overwritten on every substep: brickCandidates holds the bricks near the
     * ball, candidateHit the overlap being tested, bestHit the deepest overlap so far, and the two
     * one-element arrays hold the wall normal.
     */
    public final ArrayList brickCandidates = new ArrayList(12);
    public final HitResult candidateHit = new HitResult();
    public final float[] scratch;
    public final HitResult bestHit = new HitResult();
    public final float[] wallNormalX = new float[1];
    public final float[] wallNormalY = new float[1];
    /**
     * Unsimulated time carried between calls; each tick consumes 0.016666668 s of it.
     */
    public float accumulatedTime = 0f;
    /**
     * Starts at -1 so the first call rebuilds the grid for any version other than -1.
     */
    public int gridVersion = -1;

    public BallPhysicsEngine() {
        SpatialGrid grid = new SpatialGrid();
        grid.cells = new HashMap<>();
        this.brickGrid = grid;
        this.scratch = new float[80];
    }

    /**
     * Returns an upward aim angle in radians from (fromX, fromY) toward (toX, toY), with y growing
     * downward as the board code uses it. dy is forced to at most -1 so the target never sits
     * level with or below the origin, and the angle is then clamped to [-π + 12°, -12°]. Example:
     * from (0, 0) to (10, 0) gives dy = -1 and atan2(-1, 10) ≈ -0.0997 rad, which is clamped to
     * -0.2094 rad.
     */
    public static float clampAngle(float fromX, float fromY, float toX, float toY) {
        float dy = toY - fromY;
        float angle = (float) Math.atan2(dy > -1f ? -1f : dy, toX - fromX);
        return MathUtils.clamp(angle, -(float) Math.PI + MAX_BOUNCE_ANGLE, -MAX_BOUNCE_ANGLE);
    }

    /**
     * dt is added to the accumulator, and the method runs as many ticks as that time and the step
     * cap allow. onBrickHit receives (brick, ball), onBrickDestroyed the brick, onBallUpdate the
     * ball after a wall or brick bounce, and onCollectableCollected (collectable, ball). Returns
     * true when at least one ball is active and launched after stepping, even if no tick ran.
     */
    public final boolean stepBallPhysics(ArrayList balls, ArrayList bricks, ArrayList collectables, BoardBounds boardBounds, int gridVersion, int activeBallCount, Function2 onBrickHit, Function1 onBrickDestroyed, Function1 onBallUpdate, Function2 onCollectableCollected, float dt) {
        // Each getClass() call throws NullPointerException on a null argument before the
        // accumulator is touched.
        balls.getClass();
        bricks.getClass();
        collectables.getClass();
        boardBounds.getClass();
        this.accumulatedTime += dt;
        // Bricks that die during later ticks stay in the grid until the version changes, which is
        // why the collision test re-checks hp and isDestroying.
        if (gridVersion != this.gridVersion) {
            SpatialGrid spatialGrid = this.brickGrid;
            // Only the lists are emptied, not the map, so each cell's list stays allocated for
            // reuse across rebuilds.
            Iterator<List> it = ((HashMap<Long, List>) spatialGrid.cells).values().iterator();
            while (it.hasNext()) {
                it.next().clear();
            }
            int brickCount = bricks.size();
            int brickIndex = 0;
            while (brickIndex < brickCount) {
                Brick brick = (Brick) bricks.get(brickIndex);
                brickIndex++;
                if (brick.getHp() > 0) {
                    if (!brick.isDestroying()) {
                        // Register the brick in every 120-unit cell it overlaps.
                        int brickToCellX = (int) (brick.getX() / 120.0f);
                        int brickRightCellX = (int) ((brick.getWidth() + brick.getX()) / 120.0f);
                        int brickToCellY = (int) (brick.getY() / 120.0f);
                        int brickBottomCellY = (int) ((brick.getHeight() + brick.getY()) / 120.0f);
                        // Both loops include their last cell. Example: a brick from x = 100 to x =
                        // 140 gives cells (int)(100/120) = 0 through (int)(140/120) = 1.
                        if (brickToCellX <= brickRightCellX) {
                            int cellX = brickToCellX;
                            while (true) {
                                if (brickToCellY <= brickBottomCellY) {
                                    int cellY = brickToCellY;
                                    while (true) {
                                        HashMap<Long, List> hashMap = (HashMap<Long, List>) spatialGrid.cells;
                                        // cellX goes into the high 32 bits and cellY into the low
                                        // 32 bits, and the mask keeps a negative cellY from
                                        // sign-extending over cellX. Example: cell (2, 3) packs to
                                        // 0x0000000200000003. The query below uses the same
                                        // packing and the same truncating division, so lookups
                                        // land on the keys used here.
                                        long key = ((long) cellX << 32) | (cellY & 0xFFFFFFFFL);
                                        List cell = hashMap.get(Long.valueOf(key));
                                        if (cell == null) {
                                            cell = new ArrayList(4);
                                            hashMap.put(Long.valueOf(key), cell);
                                        }
                                        cell.add(brick);
                                        if (cellY == brickBottomCellY) {
                                            break;
                                        }
                                        cellY++;
                                    }
                                }
                                if (cellX == brickRightCellX) {
                                    break;
                                }
                                cellX++;
                            }
                        }
                    }
                }
            }
            // The version is cached only after the rebuild, so the next rebuild happens only when
            // the caller passes a different version.
            this.gridVersion = gridVersion;
        }
        // The step cap falls as activeBallCount rises: above 100 gives 1, 31 to 100 gives 2, and 30 or
        // less gives 3.
        int physicsSteps = activeBallCount > 100 ? 1 : activeBallCount <= 60 ? activeBallCount > 30 ? 2 : 3 : 2;
        int i = 0;
        while (true) {
            // The loop stops when less than one tick of time is left or the cap is reached, and
            // any leftover below one tick stays for the next call.
            if (!(this.accumulatedTime >= 0.016666668f) || i >= physicsSteps) {
                break;
            }
            this.accumulatedTime -= 0.016666668f;
            // Caps substeps per tick: more than 80 active balls allow 1, 41 to 80 allow 2, and 40
            // or fewer allow 3.
            int collisionSteps = activeBallCount > 80 ? 1 : activeBallCount > 40 ? 2 : 3;
            int ballCount = balls.size();
            int j = 0;
            while (j < ballCount) {
                Ball ball = (Ball) balls.get(j);
                j++;
                // Balls that are inactive or not launched are skipped entirely, including the
                // collectable check.
                if (ball.getActive()) {
                    if (ball.getLaunched()) {
                        float velX = ball.getVx() * 0.016666668f;
                        float velY = ball.getVy() * 0.016666668f;
                        // The substep count is the tick's travel distance divided by the radius
                        // and rounded up, so before the cap each substep moves the ball about one
                        // radius or less. Example: vx = 600, vy = -800 and radius 8 give a travel
                        // of 1000/60 ≈ 16.67 and ceil(2.08) = 3. With 50 active balls the cap cuts
                        // this to 2 substeps of 1/120 s each.
                        int subSteps = (int) (float) Math.ceil((float) Math.sqrt(velY * velY + velX * velX) / ball.getRadius());
                        if (subSteps > collisionSteps) {
                            subSteps = collisionSteps;
                        }
                        // A ball with zero velocity gives 0 substeps, and this lifts it to 1.
                        int subSteps2 = Math.max(1, subSteps);
                        float subDt = 0.016666668f / subSteps2;
                        int substep = 0;
                        while (substep < subSteps2) {
                            // Ends the substeps once the ball has gone inactive.
                            if (!ball.getActive()) {
                                break;
                            }
                            ball.setX(ball.getX() + ball.getVx() * subDt);
                            ball.setY(ball.getY() + ball.getVy() * subDt);
                            // On reaching the bottom edge the ball is placed on it, its velocity
                            // is zeroed and it is deactivated. The break skips the walls and
                            // bricks, and no onBallUpdate fires for this.
                            if (ball.getY() + ball.getRadius() >= boardBounds.bottom) {
                                ball.setY(boardBounds.bottom - ball.getRadius());
                                ball.setVx(0f);
                                ball.setVy(0f);
                                ball.setActive(false);
                                break;
                            }
                            float left = boardBounds.left;
                            float right = boardBounds.right;
                            float top = boardBounds.top;
                            float[] normalX = wallNormalX;
                            float[] normalY = wallNormalY;
                            normalX[0] = 0f;
                            normalY[0] = 0f;
                            // Because of the else, only one side wall is handled per substep; the
                            // top is tested separately, so a corner can set both normals.
                            if (ball.getX() - ball.getRadius() < left) {
                                ball.setX(left + ball.getRadius());
                                normalX[0] = 1f;
                            } else {
                                if (ball.getRadius() + ball.getX() > right) {
                                    ball.setX(right - ball.getRadius());
                                    normalX[0] = -1f;
                                }
                            }
                            if (ball.getY() - ball.getRadius() < top) {
                                ball.setY(top + ball.getRadius());
                                normalY[0] = 1f;
                            }
                            float nx = normalX[0];
                            float ny = normalY[0];
                            // The velocity takes its sign from the normal instead of being
                            // negated, so a ball already moving away from the wall keeps its
                            // direction. Example: nx = 1 turns vx = -50 into 50 and leaves vx = 20
                            // at 20. onBallUpdate fires once whether one wall or two were hit.
                            if (!(nx == 0f && ny == 0f)) {
                                if (nx != 0f) {
                                    ball.setVx(Math.abs(ball.getVx()) * nx);
                                }
                                if (ny != 0f) {
                                    ball.setVy(Math.abs(ball.getVy()) * ny);
                                }
                                onBallUpdate.invoke(ball);
                            }
                            float ballX = ball.getX();
                            float ballY = ball.getY();
                            // The query is padded 4 units beyond the radius, while the exact
                            // overlap test below uses the plain radius.
                            float radius = ball.getRadius() + 4.0f;
                            SpatialGrid grid = this.brickGrid;
                            ArrayList candidates = this.brickCandidates;
                            candidates.getClass();
                            candidates.clear();
                            // Incrementing the stamp makes every brick's stored collisionStamp
                            // stale, so the duplicate check below starts fresh each substep.
                            grid.stamp++;
                            int minCellX = (int) ((ballX - radius) / 120.0f);
                            int maxCellX = (int) ((ballX + radius) / 120.0f);
                            int minCellY = (int) ((ballY - radius) / 120.0f);
                            int maxCellY = (int) ((ballY + radius) / 120.0f);
                            if (minCellX <= maxCellX) {
                                int x = minCellX;
                                while (true) {
                                    if (minCellY <= maxCellY) {
                                        int y = minCellY;
                                        while (true) {
                                            List cell = (List) grid.cells.get(Long.valueOf(((long) x << 32) | (y & 0xFFFFFFFFL)));
                                            if (cell != null) {
                                                int cellItem = 0;
                                                int cellSize = cell.size();
                                                while (cellItem < cellSize) {
                                                    Object item = cell.get(cellItem);
                                                    cellItem++;
                                                    Brick brick2 = (Brick) item;
                                                    // The stamp keeps a brick spanning several cells from being added twice.
                                                    if (brick2.collisionStamp != grid.stamp) {
                                                        brick2.collisionStamp = grid.stamp;
                                                        candidates.add(brick2);
                                                    }
                                                }
                                            }
                                            if (y == maxCellY) {
                                                break;
                                            }
                                            y++;
                                        }
                                    }
                                    if (x == maxCellX) {
                                        break;
                                    }
                                    x++;
                                }
                            }
                            int bestCount = 0;
                            int candidateCount = candidates.size();
                            int candidateIndex = 0;
                            while (candidateIndex < candidateCount) {
                                Object obj = candidates.get(candidateIndex);
                                obj.getClass();
                                Brick brick3 = (Brick) obj;
                                HitResult candidate = this.candidateHit;
                                candidate.getClass();
                                candidate.brick = null;
                                candidate.normalX = 0f;
                                candidate.normalY = 0f;
                                candidate.depth = 0f;
                                // Bricks that died since the grid was last built are skipped here.
                                boolean alive = brick3.getHp() > 0;
                                HitResult fillResult = null;
                                if (alive) {
                                    if (!brick3.isDestroying()) {
                                        // The clamps give the point of the brick's rectangle
                                        // closest to the ball centre. There is a hit only when its
                                        // distance is strictly below the radius, so exactly
                                        // touching counts as no hit.
                                        float closestX = MathUtils.clamp(ball.getX(), brick3.getX(), brick3.getX() + brick3.getWidth());
                                        float closestY = MathUtils.clamp(ball.getY(), brick3.getY(), brick3.getY() + brick3.getHeight());
                                        float deltaX = ball.getX() - closestX;
                                        float deltaY = ball.getY() - closestY;
                                        float distanceSquared = deltaX * deltaX + deltaY * deltaY;
                                        if (!(distanceSquared >= ball.getRadius() * ball.getRadius())) {
                                            float dist = (float) Math.sqrt(distanceSquared);
                                            float normalX2;
                                            float normalY2;
                                            float penetrationDepth;
                                            // Under 0.001 the offset is too short to normalize
                                            // into a direction.
                                            if (dist < 0.001f) {
                                                // Center inside the brick: push out along the side with the least overlap.
                                                float penetrationLeft = (ball.getX() + ball.getRadius()) - brick3.getX();
                                                // Each value is how far the ball would have to move
                                                // to clear that side. Example: a brick spanning x 0
                                                // to 100 and a ball at x = 10 with radius 8 give
                                                // left 18 and right 98, so the left side wins with
                                                // normal (-1, 0) and depth 18.
                                                float penetrationRight = (brick3.getX() + brick3.getWidth()) - (ball.getX() - ball.getRadius());
                                                float penetrationTop = (ball.getY() + ball.getRadius()) - brick3.getY();
                                                float penetrationBottom = (brick3.getY() + brick3.getHeight()) - (ball.getY() - ball.getRadius());
                                                float minPenetration = penetrationLeft;
                                                for (float offset : new float[]{penetrationRight, penetrationTop, penetrationBottom}) {
                                                    minPenetration = Math.min(minPenetration, offset);
                                                }
                                                // The if-else chain resolves ties in the order left,
                                                // right, top, bottom.
                                                if (minPenetration == penetrationLeft) {
                                                    penetrationDepth = penetrationLeft;
                                                    normalX2 = -1f;
                                                    normalY2 = 0f;
                                                } else if (minPenetration == penetrationRight) {
                                                    penetrationDepth = penetrationRight;
                                                    normalX2 = 1f;
                                                    normalY2 = 0f;
                                                } else if (minPenetration == penetrationTop) {
                                                    penetrationDepth = penetrationTop;
                                                    normalX2 = 0f;
                                                    normalY2 = -1f;
                                                } else {
                                                    penetrationDepth = penetrationBottom;
                                                    normalX2 = 0f;
                                                    normalY2 = 1f;
                                                }
                                            } else {
                                                // The normal points from the closest point to the
                                                // centre, out of the brick. The depth is the
                                                // overlap. Example: radius 8 and dist 5 give depth
                                                // 3.
                                                normalX2 = deltaX / dist;
                                                normalY2 = deltaY / dist;
                                                penetrationDepth = ball.getRadius() - dist;
                                            }
                                            candidate.brick = brick3;
                                            candidate.normalX = normalX2;
                                            candidate.normalY = normalY2;
                                            candidate.depth = penetrationDepth;
                                            fillResult = candidate;
                                        }
                                    }
                                }
                                if (fillResult != null) {
                                    // Only the deepest overlap among the candidates is kept.
                                    // bestCount serves only as a found flag, and the strict >
                                    // keeps the earlier brick when depths are equal.
                                    if (bestCount == 0 || fillResult.depth > this.bestHit.depth) {
                                        HitResult bestHit = this.bestHit;
                                        float normalXOriginal = fillResult.normalX;
                                        float normalYOriginal = fillResult.normalY;
                                        float depth = fillResult.depth;
                                        bestHit.brick = fillResult.brick;
                                        this.bestHit.normalX = normalXOriginal;
                                        this.bestHit.normalY = normalYOriginal;
                                        this.bestHit.depth = depth;
                                        bestCount = 1;
                                    }
                                }
                                candidateIndex++;
                            }
                            if (bestCount != 0) {
                                Brick hitBrick = this.bestHit.brick;
                                hitBrick.getClass();
                                float hitNormalX = this.bestHit.normalX;
                                float hitNormalY = this.bestHit.normalY;
                                float hitDepth = this.bestHit.depth;
                                // The ball is pushed out along the normal by the depth plus 0.5
                                // units, so the next substep starts clear of the brick. Example:
                                // depth 3 with normal (0, 1) moves y by 3.5.
                                ball.setX(hitNormalX * 0.5f + hitNormalX * hitDepth + ball.getX());
                                ball.setY(0.5f * hitNormalY + hitDepth * hitNormalY + ball.getY());
                                // The velocity is reflected only when the ball moves into the
                                // brick, that is when the dot product is below zero; v - 2(v·n)n
                                // mirrors it across the surface. Example: n = (0, 1) and v = (100,
                                // -200) give a dot product of -200, so vy becomes 200 and vx stays
                                // 100.
                                float normalDot = (hitNormalX * ball.getVx()) + (ball.getVy() * hitNormalY);
                                if (normalDot < 0f) {
                                    ball.setVx(ball.getVx() - ((2f * normalDot) * hitNormalX));
                                    ball.setVy(ball.getVy() - ((2f * normalDot) * hitNormalY));
                                }
                                // After a brick hit, each velocity component is raised to at least
                                // 30 in magnitude, keeping its sign, with zero treated as
                                // positive, so the ball never leaves on a purely horizontal or
                                // vertical path. A ball with speed at or below 0.01 is left as it
                                // is. Example: vx = 5 becomes 30.
                                if ((float) Math.sqrt((ball.getVx() * ball.getVx()) + (ball.getVy() * ball.getVy())) > 0.01f) {
                                    if (Math.abs(ball.getVx()) < 30f) {
                                        ball.setVx(ball.getVx() >= 0f ? 30f : -30f);
                                    }
                                    if (Math.abs(ball.getVy()) < 30f) {
                                        ball.setVy(ball.getVy() >= 0f ? 30f : -30f);
                                    }
                                }
                                // Callbacks fire once per run of contacts with the same brick. A
                                // substep with no hit resets lastHitBrickId to -1, so touching the
                                // brick again later fires again. The destroy check reads hp after
                                // onBrickHit has run, and the destroying flag from before it, so
                                // the hit that breaks the brick reports it.
                                if (ball.lastHitBrickId != hitBrick.getId()) {
                                    ball.lastHitBrickId = hitBrick.getId();
                                    boolean wasDestroying = hitBrick.isDestroying();
                                    onBrickHit.invoke(hitBrick, ball);
                                    if (hitBrick.getHp() <= 0 && !wasDestroying) {
                                        onBrickDestroyed.invoke(hitBrick);
                                    }
                                }
                                // onBallUpdate fires on every brick contact, including repeat
                                // contacts with the same brick that skip the hit callbacks.
                                onBallUpdate.invoke(ball);
                            } else {
                                ball.lastHitBrickId = -1L;
                            }
                            substep++;
                        }
                        // Collectables are tested once per tick at the ball's final position, not
                        // once per substep, and only if the ball is still active.
                        if (ball.getActive()) {
                            int collectableCount = collectables.size();
                            int collectableIndex = 0;
                            while (collectableIndex < collectableCount) {
                                Collectable collectable = (Collectable) collectables.get(collectableIndex);
                                collectableIndex++;
                                if (!collectable.getCollected()) {
                                    float deltaX2 = ball.getX() - collectable.getX();
                                    float deltaY2 = ball.getY() - collectable.getY();
                                    float radiusSum = ball.getRadius() + collectable.getRadius();
                                    // Comparing squared distances avoids a square root; touching
                                    // counts as collected.
                                    if (deltaY2 * deltaY2 + deltaX2 * deltaX2 <= radiusSum * radiusSum) {
                                        // The flag is set before the callback, so the check at the
                                        // top of this loop skips the collectable for every later
                                        // ball and step.
                                        collectable.setCollected(true);
                                        onCollectableCollected.invoke(collectable, ball);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i++;
        }
        // A backlog larger than the cap's worth of ticks is dropped instead of carried over.
        // Example: dt = 0.2 with 120 active balls allows 1 tick and leaves about 0.183, which is
        // above 0.0167, so the accumulator resets to 0.
        if (this.accumulatedTime > physicsSteps * 0.016666668f) {
            this.accumulatedTime = 0f;
        }
        // The scan runs after stepping, so a ball that reached the floor during this call no
        // longer counts.
        int activeCount = balls.size();
        int activeIndex = 0;
        while (activeIndex < activeCount) {
            Ball ball2 = (Ball) balls.get(activeIndex);
            activeIndex++;
            if (ball2.getActive()) {
                if (ball2.getLaunched()) {
                    return true;
                }
            }
        }
        return false;
    }
}
