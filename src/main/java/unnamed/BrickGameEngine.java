/*
 * Holds the whole state of a round-based brick game and the rules that change it between frames. A
 * round ends through endTurn or advanceRound, which shifts every brick and pickup down one row,
 * checks the bottom line for game over, raises the round, spawns a fresh row, pays coins, resets
 * per-round boosts and rebuilds the balls. Hits go through damageBrick, which only marks a brick
 * as destroying, while destroyBrick pays coins and score and may drop a pickup that collect later
 * applies. Any change to brick positions or to the set of live bricks bumps brickGridVersion, so a
 * reader can tell that a cached brick layout is stale.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.Color;

import com.renvoto.brickblast.domain.model.ActivePowerUp;
import com.renvoto.brickblast.domain.model.Ball;
import com.renvoto.brickblast.domain.model.BoardVisualTheme;
import com.renvoto.brickblast.domain.model.Brick;
import com.renvoto.brickblast.domain.model.Collectable;
import com.renvoto.brickblast.domain.model.FloatingText;
import com.renvoto.brickblast.domain.model.GameConfig;
import com.renvoto.brickblast.domain.model.GameMode;
import com.renvoto.brickblast.domain.model.GamePhase;
import com.renvoto.brickblast.domain.model.PlayerUpgrades;
import com.renvoto.brickblast.domain.model.PowerUpType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

/**
 * Core game engine. The context is only used for string resources.
 */
public final class BrickGameEngine {

    /** Steps the balls; the frame loop and the board's trajectory preview call it. */
    public final BallPhysicsEngine physics = new BallPhysicsEngine();

    // ── Public exposed state ──
    public final ArrayList bricks;
    public final ArrayList balls;
    public final ArrayList collectables;
    public final ArrayList floatingTexts;
    public final ArrayList activePowerUps;
    public GamePhase phase;
    public int score;
    public int highScore;
    public int coins;
    public int round;
    /**
     * Only ever increases, by one per invalidateBrickGrid call, so any change in value means
     * bricks moved, died or were removed since it was last read.
     */
    public int brickGridVersion;
    /**
     * Number of balls that spawnBalls builds; ExtraBall pickups add one, and MULTI_SPLIT and
     * DOUBLE_BALLS each add two.
     */
    public int ballCount;
    public float aimStartX;
    public float aimStartY;
    public long startTimeMillis;

    public BoardBounds board;
    public GameConfig config;
    public PlayerUpgrades upgrades;
    public BoardVisualTheme theme;

    public final ParticlePool particles;
    /**
     * Starts at 60.
     */
    public float timeRemaining;
    public float launchTimer;
    /**
     * Reset to 1 by advanceRound at the start of every round.
     */
    public float speedScale;
    /**
     * Scales the coin reward in destroyBrick, which in turn sets the score reward at ten times the
     * coins.
     */
    public float scoreMultiplier;
    public int launchedBallCount;
    /**
     * Damage per hit before doubleDamage and a critical hit each double it.
     */
    public int baseDamage;
    /**
     * Set by the DOUBLE_DAMAGE pickup and cleared again by advanceRound, so it lasts until the
     * round ends.
     */
    public boolean doubleDamage;

    /**
     * The constructor leaves both sizes at 0; row layout, the bottom line, row pitch and the
     * FIRE_COLUMN index all read them.
     */
    public float brickWidth;
    public float brickHeight;

    /**
     * Fixed at 5; spawnRow lays out exactly this many cells per row, and FIRE_COLUMN clamps its
     * index to 0..4.
     */
    public final int columns;
    public int nextBallId;
    /**
     * Recomputed by countActiveBalls; destroyBrick skips its particle burst once this reaches 40.
     */
    public int activeBallCount;
    /**
     * Set to ballCount whenever spawnBalls rebuilds the balls.
     */
    public int ballsWaiting;
    public long nextBrickId;
    public long nextCollectableId;
    public long nextTextId;

    /**
     * Used as the next launch position only when useSecondaryAnchor is set at the end of a round.
     */
    public float altLaunchX;
    /**
     * Balls spawn at this height, and the game-over bottom line sits just above it.
     */
    public float floorY;
    public float aimEndX;
    public float aimEndY;
    public boolean effectsEnabled;
    public boolean glowEnabled;
    /**
     * While true, isActivePhase reports false for every phase; advanceRound clears it.
     */
    public boolean speedBoostActive;
    public final String plusBallsLabel;
    public long ballsLaunched;
    public long bricksDestroyed;

    public boolean isAiming;
    /**
     * Read once by advanceRound to pick altLaunchX, then cleared there.
     */
    public boolean useSecondaryAnchor;

    // Launch state
    public float launchX;
    /**
     * advanceRound stores the previous position here, the new one in targetLaunchX, and resets
     * anchorProgress to 0; the constructor starts anchorProgress at 1 with all three at 540.
     */
    public float lastLaunchX;
    public float targetLaunchX;
    public float anchorProgress;
    /**
     * True only when the round-end anchor swap actually moved the launch position.
     */
    public boolean anchorMoved;

    public GamePhase previousPhase;

    // Callbacks
    public Function1<? super PowerUpType, Unit> onPowerUp;
    /**
     * Every callback may be null and is only invoked when set; onCollected runs after the pickup's
     * effect is applied.
     */
    public Function1<? super Collectable, Unit> onCollected;
    public Function1<? super Integer, Unit> onRoundStart;
    public Function1<? super Brick, Unit> onBrickHit;
    public LaunchCallback effects;
    public LaunchCallback onLaunch;
    public LaunchCallback onBallLaunched;

    // Caches
    public float launchAngle;
    /**
     * NaN marks an empty cache; NaN compares unequal to every float, itself included, so an
     * equality check against a cached NaN never matches.
     */
    public float cachedAimEndY;
    public float cachedAimEndX;
    public float cachedLaunchX;
    public float[] trajectoryPoints;
    /**
     * A single shared empty array, used so trajectoryPoints is never null.
     */
    public static final float[] EMPTY_FLOATS = new float[0];

    /**
     * Sets up a 512-slot particle pool, a 1080 by 1920 board, round 1 with one ball and the AIMING
     * phase; the context is read only once, for the plus-balls label.
     */
    public BrickGameEngine(Context context) {
        // Particle pool init
        ParticlePool pool = new ParticlePool();
        // All 512 particles are allocated up front and every index is placed in freeSlots with
        // freeCount 512, so the pool starts with no active particle.
        Particle[] slots = new Particle[512];
        for (int i = 0; i < 512; i++) {
            Particle p = new Particle();
            p.lifetime = 1f;
            p.radius = 4f;
            p.color = ColorUtils.colorOf(0xFF000000L);
            p.shape = ParticleShape.SPARK;
            slots[i] = p;
        }
        pool.slots = slots;
        pool.activeSlots = new int[512];
        pool.freeSlots = new int[512]; pool.freeCount = 512;
        for (int i = 0; i < 512; i++) pool.freeSlots[i] = i;
        particles = pool;

        effectsEnabled = true;
        glowEnabled = true;

        // State arrays
        bricks = new ArrayList(64);
        balls = new ArrayList(32);
        collectables = new ArrayList(16);
        floatingTexts = new ArrayList(8);
        activePowerUps = new ArrayList(4);

        // Board
        board = new BoardBounds(0f, 0f, 1080f, 1920f, 200f, 1800f);
        phase = GamePhase.AIMING;
        round = 1;
        ballCount = 1;

        // Config, upgrades, theme
        config = new GameConfig();
        upgrades = new PlayerUpgrades();
        theme = BoardVisualTheme.Companion.getClassic();
        scoreMultiplier = 1f;

        // Launch
        launchX = 540f;
        floorY = 1800f;
        altLaunchX = 540f;
        lastLaunchX = 540f;
        targetLaunchX = 540f;
        anchorProgress = 1f; // Complete

        // IDs
        nextBrickId = 1L;
        nextCollectableId = 1L;
        nextTextId = 1L;

        timeRemaining = 60f;
        startTimeMillis = System.currentTimeMillis();

        // Derived
        baseDamage = 1;
        // Must stay in step with spawnRow and FIRE_COLUMN, which both take their column count from
        // this field.
        columns = 5;
        speedScale = 1f;

        // Caches
        launchAngle = Float.NaN;
        cachedAimEndY = Float.NaN;
        cachedAimEndX = Float.NaN;
        String label = context.getString(com.renvoto.brickblast.R.string.floating_plus_balls);
        this.plusBallsLabel = label;
        cachedLaunchX = Float.NaN;
        trajectoryPoints = EMPTY_FLOATS;

        // Previous phase
        previousPhase = phase;
    }

    // ── Phase guard ──

    public final boolean isActivePhase() {
        // While a speed boost runs, no phase counts as active, even AIMING.
        if (speedBoostActive) return false;
        GamePhase p = phase;
        return p == GamePhase.AIMING || p == GamePhase.LAUNCHING || p == GamePhase.SIMULATING;
    }

    // ── Internal game logic ──

    public final boolean checkGameOver() {
        // Game over happens once any brick that still has hp and is not in its destroy animation
        // reaches the bottom line with its bottom edge; for example, with floorY 1800 and
        // brickHeight 100 the line is 1780, so a brick at y 1700 of height 100 reaches 1800 and
        // ends the game.
        float line = getBottomLine();
        if (bricks != null && bricks.isEmpty()) return false;
        for (int i = 0, n = bricks.size(); i < n; i++) {
            Brick b = (Brick) bricks.get(i);
            if (b.getHp() > 0 && !b.isDestroying() && b.getY() + b.getHeight() >= line) {
                phase = GamePhase.GAME_OVER;
                return true;
            }
        }
        return false;
    }

    /**
     * The order of steps matters: a CHALLENGE win is checked first, and the shift happens before
     * the game-over check so that a row reaching the line ends the game before any new row or
     * round is counted.
     */
    public final void advanceRound() {
        if (config.getMode() == GameMode.CHALLENGE) {
            // Victory once no brick with hp left remains
            if (bricks != null && bricks.isEmpty()) {
                phase = GamePhase.VICTORY;
                return;
            }
            // Bricks still animating with hp at or below 0 count as cleared here, so victory does
            // not wait for their animations.
            boolean cleared = true;
            for (int i = 0, n = bricks.size(); i < n; i++) {
                if (((Brick) bricks.get(i)).getHp() > 0) {
                    cleared = false;
                    break;
                }
            }
            if (cleared) {
                phase = GamePhase.VICTORY;
                return;
            }
        }

        // The phase stays ROUND_END while the board moves, and checkGameOver may change it to
        // GAME_OVER.
        phase = GamePhase.ROUND_END;
        shiftBricksDown();
        if (checkGameOver()) return;

        round++;
        spawnRow();

        // In CLASSIC, rounds 8, 16, 24 and so on add a second shift and a second row, each guarded
        // by its own game-over check.
        if (config.getMode() == GameMode.CLASSIC && round % 8 == 0) {
            shiftBricksDown();
            if (checkGameOver()) return;
            spawnRow();
        }

        // Paid after the new round number is set; for example, reaching round 7 pays 7 / 2 + 5 = 8
        // coins.
        coins += round / 2 + 5;

        // Swap launch position
        float newLaunch = useSecondaryAnchor ? altLaunchX : launchX;
        float prevLaunch = launchX;
        this.lastLaunchX = prevLaunch;
        this.targetLaunchX = newLaunch;
        this.anchorProgress = 0f;
        this.anchorMoved = prevLaunch != newLaunch;
        this.useSecondaryAnchor = false;

        // Clear transient state
        doubleDamage = false;
        activePowerUps.clear();
        speedScale = 1f;
        speedBoostActive = false;

        // Balls are rebuilt before the phase returns to AIMING, and onRoundStart then receives the
        // new round number.
        spawnBalls();
        phase = GamePhase.AIMING;
        if (onRoundStart != null) onRoundStart.invoke(round);
    }

    /**
     * Stops every ball and zeroes its velocity before the round advances, so no ball keeps moving
     * into the next round.
     */
    public final void endTurn() {
        for (Object obj : balls) {
            Ball b = (Ball) obj;
            b.setActive(false);
            b.setVx(0f);
            b.setVy(0f);
        }
        activeBallCount = 0;
        advanceRound();
    }

    /**
     * Coins and score are always paid; with reward false the particles, the random drop and
     * onBrickHit are skipped, which lets area power-ups handle those once per blast. For example,
     * round 12 with multiplier 1 gives 1 + 1.2 = 2.2, rounded to 2 coins and 20 score.
     */
    public final void destroyBrick(Brick brick, boolean reward) {
        bricksDestroyed++;

        // The colour comes from the brick's max hp through the theme, so a brick keeps its
        // original colour however much it has been damaged.
        long color = ColorUtils.colorOf(theme.brickColorIntForHp(brick.getMaxHp()));
        float multiplier = 1f + round / 10f;
        int coinReward = Math.max(1, ColorUtils.roundToInt(multiplier * scoreMultiplier));
        coins += coinReward;

        int scoreReward = coinReward * 10;
        score += scoreReward;

        if (!reward) return;

        // Spawn destroy particles
        if (effectsEnabled && activeBallCount < 40) {
            float cx = brick.getX() + brick.getWidth() / 2f;
            float cy = brick.getY() + brick.getHeight() / 2f;
            particles.emitBurst(cx, cy, color, glowEnabled);
        }

        float brickCenterX = brick.getX() + brick.getWidth() / 2f;
        float brickCenterY = brick.getY() + brick.getHeight() / 2f;

        // Spawn collectables
        float spawnRoll = Random.Default.nextFloat();
        if (spawnRoll < 0.04f) {
            Collectable col;
            float typeRoll = Random.Default.nextFloat();
            long colId = nextCollectableId;

            if (typeRoll < 0.22f) {
                nextCollectableId = colId + 1L;
                col = new Collectable.ExtraBall(colId, brickCenterX, brickCenterY, Collectable.DEFAULT_RADIUS, false);
            } else if (typeRoll < 0.62f) {
                nextCollectableId = colId + 1L;
                col = new Collectable.Coin(colId, brickCenterX, brickCenterY, Collectable.DEFAULT_RADIUS, false, round / 5 + 1);
            } else {
                nextCollectableId = colId + 1L;
                PowerUpType pt = (PowerUpType) ListUtils.randomElement(PowerUpType.getEntries());
                col = new Collectable.PowerUpCollectable(colId, brickCenterX, brickCenterY, Collectable.DEFAULT_RADIUS, false, pt);
            }
            collectables.add(col);
        }

        if (onBrickHit != null) onBrickHit.invoke(brick);
    }

    /**
     * Damage doubles for doubleDamage and again on a critical roll, so a base of 1 can reach 4;
     * the score adds the full damage even when it exceeds the hp left.
     */
    public final void damageBrick(Brick brick) {
        int damage = baseDamage;
        if (doubleDamage) damage *= 2;

        float critChance = upgrades.criticalHitChance();
        if (Random.Default.nextFloat() < critChance) damage *= 2;

        brick.setHp(brick.getHp() - damage);
        score += damage;

        // Only the first hit that drops hp to 0 or below starts the animation and bumps the grid
        // version; later hits on a dying brick only lower hp further.
        if (brick.getHp() <= 0 && !brick.isDestroying()) {
            brick.setDestroying(true);
            brick.setDestroyAnimProgress(0f);
            invalidateBrickGrid();
        }
    }

    /**
     * Applies the pickup by subtype and then calls onCollected; an unknown subtype goes to
     * noWhenBranchMatched and returns without calling it.
     */
    public final void collect(Collectable c) {
        if (c instanceof Collectable.ExtraBall) {
            ballCount++;
            if (effectsEnabled) {
                Collectable.ExtraBall cb = (Collectable.ExtraBall) c;
                particles.emitSparks(cb.getX(), cb.getY(), 6, ColorUtils.normalizeColor(4278248959L));
            }
        } else if (c instanceof Collectable.Coin) {
            coins += ((Collectable.Coin) c).getAmount();
            score += ((Collectable.Coin) c).getAmount() * 5;
            if (effectsEnabled) {
                particles.emitSparks(((Collectable.Coin) c).getX(), ((Collectable.Coin) c).getY(), 6, ColorUtils.normalizeColor(4294956544L));
            }
        } else if (c instanceof Collectable.PowerUpCollectable) {
            PowerUpType pt = ((Collectable.PowerUpCollectable) c).getPowerUpType();
            float px = ((Collectable.PowerUpCollectable) c).getX();
            float py = ((Collectable.PowerUpCollectable) c).getY();

            if (effectsEnabled) {
                particles.emitSparks(px, py, 6, ColorUtils.normalizeColor(4292886779L));
            }
            // onPowerUp fires before the power-up's effect is applied to the board.
            if (onPowerUp != null) onPowerUp.invoke(pt);

            switch (pt) {
                case MULTI_SPLIT:
                    ballCount += 2;
                    break;
                // Hits every live brick whose centre lies within 2.5 brick widths of the pickup;
                // squared distances avoid a square root. For example, a brickWidth of 100 gives a
                // radius of 250 and radiusSq 62500.
                case BOMB: {
                    float radius = brickWidth * 2.5f;
                    float radiusSq = radius * radius;
                    boolean didHit = false;
                    Brick hitBrick = null;
                    for (Iterator it = bricks.iterator(); it.hasNext();) {
                        Brick b = (Brick) it.next();
                        // Bricks already at 0 hp are skipped, so a dying brick is neither paid out
                        // nor counted twice.
                        if (b.getHp() <= 0) continue;
                        float bcx = b.getX() + b.getWidth() / 2f;
                        float bcy = b.getY() + b.getHeight() / 2f;
                        float dx = bcx - px;
                        float dy = bcy - py;
                        if (dx * dx + dy * dy <= radiusSq) {
                            b.setHp(0);
                            b.setDestroying(true);
                            // Only the first brick caught is passed to onBrickHit, and
                            // invalidateBrickGrid runs once per blast, not once per brick.
                            if (!didHit) {
                                didHit = true;
                                hitBrick = b;
                            }
                            // Each brick caught pays coins and score, but gets no particles, drop
                            // or callback of its own.
                            destroyBrick(b, false);
                        }
                    }
                    if (didHit) {
                        invalidateBrickGrid();
                        if (effectsEnabled) particles.emitBurst(px, py, ColorUtils.normalizeColor(4294924066L), glowEnabled);
                        if (hitBrick != null && onBrickHit != null) onBrickHit.invoke(hitBrick);
                    }
                    break;
                }
                case FIRE_COLUMN: {
                    // The column comes from the pickup's x with a pitch of brickWidth + 8, clamped
                    // to 0..4; for example, with left 0 and brickWidth 200, px 450 gives 450 / 208
                    // = 2.16, so column 2 starting at 416.
                    int col = MathUtils.clamp((int) ((px - board.left) / (brickWidth + 8f)), 0, columns - 1);
                    float colL = board.left + col * (brickWidth + 8f);
                    boolean didHit = false;
                    Brick hitBrick = null;
                    float burstY = board.top;
                    for (Iterator it = bricks.iterator(); it.hasNext();) {
                        Brick b = (Brick) it.next();
                        if (b.getHp() <= 0) continue;
                        boolean overlap = b.getX() >= colL - 1f && b.getX() <= b.getWidth() + colL + 1f;
                        if (overlap) {
                            b.setHp(0);
                            b.setDestroying(true);
                            if (!didHit) {
                                didHit = true;
                                hitBrick = b;
                            }
                            // The burst is drawn at the last brick hit in the column
                            burstY = b.getY() + b.getHeight() / 2f;
                            destroyBrick(b, false);
                        }
                    }
                    if (didHit) {
                        invalidateBrickGrid();
                        if (effectsEnabled) {
                            float cxBurst = colL + brickWidth / 2f;
                            particles.emitBurst(cxBurst, burstY, ColorUtils.normalizeColor(4292886779L), glowEnabled);
                        }
                        if (hitBrick != null && onBrickHit != null) onBrickHit.invoke(hitBrick);
                    }
                    break;
                }
                // Adds the same two balls as MULTI_SPLIT and also shows the plus-balls label 20
                // units above the pickup.
                case DOUBLE_BALLS: {
                    ballCount += 2;
                    float boostY = py - 20f;
                    // Caps floating texts at 10 by dropping the oldest first.
                    if (floatingTexts.size() >= 10) floatingTexts.remove(0);
                    floatingTexts.add(new FloatingText(nextTextId++, px, boostY, plusBallsLabel, 0f, 1f));
                    break;
                }
                // advanceRound clears both the flag and activePowerUps, so the effect ends with
                // the round whatever duration value is stored here.
                case DOUBLE_DAMAGE:
                    doubleDamage = true;
                    activePowerUps.add(new ActivePowerUp(pt, 8f));
                    break;
                default:
                    Errors.noWhenBranchMatched();
                    return;
            }
        } else {
            Errors.noWhenBranchMatched();
            return;
        }

        if (onCollected != null) onCollected.invoke(c);
    }

    /**
     * The brick height is floored at 32 so that the line stays just above the floor; height 100
     * gives 1800 - 20 = 1780, and height 0 gives 1800 - 6.4 = 1793.6.
     */
    public final float getBottomLine() {
        float bh = brickHeight;
        if (bh < 32f) bh = 32f;
        return floorY - bh * 0.2f;
    }

    /** Finished destroy animations were removed from the list: the physics grid is rebuilt without them. */
    public final void onBricksRemoved() {
        invalidateBrickGrid();
    }

    public final void invalidateBrickGrid() {
        brickGridVersion++;
    }

    /**
     * Counts how many rows of pitch brickHeight + 8 fit between the board top and the bottom line,
     * and never returns less than 1; for example, a top of 200 and a line of 1780 with a pitch of
     * 108 give 1580 / 108 = 14.6, so 14.
     */
    public final int rowCapacity() {
        float spacing = brickHeight + 8f;
        // Stops a division by zero or by a negative pitch when brickHeight is not positive.
        if (spacing <= 0f) return 1;
        int count = (int) ((getBottomLine() - board.top) / spacing);
        return Math.max(1, count);
    }

    /**
     * Moves every brick and every uncollected pickup down by one row pitch, drops pickups that
     * have reached the bottom line, prunes both lists, and bumps the grid version once at the end.
     */
    public final void shiftBricksDown() {
        float spacing = brickHeight + 8f;

        for (Iterator it = bricks.iterator(); it.hasNext();) {
            Brick b = (Brick) it.next();
            b.setY(b.getY() + spacing);
        }

        for (Iterator it = collectables.iterator(); it.hasNext();) {
            Object obj = it.next();
            Collectable c = (Collectable) obj;
            if (!c.getCollected()) {
                c.setY(c.getY() + spacing);
                // A pickup that passes the bottom line can no longer be reached and is dropped.
                if (c.getY() >= getBottomLine()) c.setCollected(true);
            }
        }

        CollectionUtils.removeAll(bricks, new MultiActionFunction(8));
        CollectionUtils.removeAll(collectables, new MultiActionFunction(11));

        invalidateBrickGrid();
    }

    /**
     * Rebuilds all balls at launchX on the floor with radius 12, at rest and not launched.
     */
    public final void spawnBalls() {
        balls.clear();
        // Ball ids restart at 0 each time balls are rebuilt. ballsWaiting records how many
        // were spawned.
        nextBallId = 0;
        for (int i = 0; i < ballCount; i++) {
            balls.add(new Ball(nextBallId++, launchX, floorY, 0f, 0f, 12f, false, false));
        }
        ballsWaiting = ballCount;
    }

    /**
     * Fills one row at the board top: each column gets either the extra-ball pickup, the bonus
     * pickup or a chance at a brick, and never more than one of these.
     */
    public final void spawnRow() {
        float startY = board.top;
        float rowCenter = startY + brickHeight / 2f;

        // Pick the column for the extra-ball pickup (always one in CLASSIC)
        int guaranteedBallCol = -1;
        // Outside CLASSIC an extra-ball column appears only by chance; for example, CHALLENGE
        // level 40 gives 0.45 + 40 / 400 = 0.55, and since the level is capped at 80 the chance
        // peaks at 0.65.
        if (config.getMode() != GameMode.CLASSIC) {
            float chanceReward;
            if (config.getMode() == GameMode.TIME_ATTACK) {
                chanceReward = 0.48f;
            } else if (config.getMode() == GameMode.HARDCORE) {
                chanceReward = 0.22f;
            } else if (config.getMode() == GameMode.CHALLENGE) {
                chanceReward = 0.45f + (float)Math.min(config.getChallengeLevel(), 80) / 400f;
            } else {
                if (round <= 6) {
                    chanceReward = 0.65f;
                } else if (round <= 15) {
                    chanceReward = 0.42f;
                } else {
                    chanceReward = 0.30f;
                }
            }
            if (Random.Default.nextFloat() < chanceReward) {
                guaranteedBallCol = Random.Default.nextInt(0, columns);
            }
        } else {
            guaranteedBallCol = Random.Default.nextInt(0, columns);
        }

        // A bonus cell appears 22% of the time and is dropped if it lands on the extra-ball
        // column, so a cell never holds two pickups.
        int bonusCol = Random.Default.nextFloat() < 0.22f ? Random.Default.nextInt(0, columns) : -1;

        if (bonusCol == guaranteedBallCol) {
            bonusCol = -1;
        }

        for (int col = 0; col < columns; col++) {
            float x = board.left + col * (brickWidth + 8f);
            float centerX = x + brickWidth / 2f;

            if (col == guaranteedBallCol) {
                collectables.add(new Collectable.ExtraBall(nextCollectableId++, centerX, rowCenter, Collectable.DEFAULT_RADIUS, false));
            } else if (col == bonusCol) {
                float chance = Random.Default.nextFloat();
                if (chance < 0.70f) {
                    collectables.add(new Collectable.Coin(nextCollectableId++, centerX, rowCenter, Collectable.DEFAULT_RADIUS, false, round / 5 + 1));
                } else {
                    collectables.add(new Collectable.PowerUpCollectable(nextCollectableId++, centerX, rowCenter, Collectable.DEFAULT_RADIUS, false,
                            (PowerUpType) ListUtils.randomElement(PowerUpType.getEntries())));
                }
            } else {
                // Spawn bricks based on mode and difficulty; the rate is the chance of leaving the cell empty
                float spawnChance = Random.Default.nextFloat();
                // The rate is the chance the cell stays empty; for example, CLASSIC round 1 leaves
                // 32% of brick cells empty.
                float brickSpawnRate = 0.12f;
                if (config.getMode() == GameMode.CHALLENGE) {
                    if (config.getChallengeLevel() <= 10) brickSpawnRate = 0.24f;
                    else if (config.getChallengeLevel() <= 40) brickSpawnRate = 0.18f;
                    else if (config.getChallengeLevel() <= 80) brickSpawnRate = 0.12f;
                    else brickSpawnRate = 0.08f;
                } else {
                    switch (config.getMode()) {
                        case CLASSIC:
                            brickSpawnRate = round <= 2 ? 0.32f : (round <= 12 ? 0.22f : 0.15f);
                            break;
                        default:
                            brickSpawnRate = round <= 2 ? 0.28f : (round <= 10 ? 0.18f : 0.12f);
                            break;
                    }
                }

                if (!(spawnChance < brickSpawnRate)) {
                    int hp;
                    if (config.getMode() == GameMode.CHALLENGE) {
                        // Kotlin's nextInt(1, 4) excludes 4, so the variance is 1 to 3; level 40
                        // gives 20 + 1..3 = 21..23, clamped to 1..120.
                        float difficultyFactor = config.getChallengeLevel() * 0.5f;
                        int randomVariance = Random.Default.nextInt(1, 4);
                        hp = MathUtils.clamp((int) (randomVariance + difficultyFactor), 1, 120);
                    } else {
                        switch (config.getMode()) {
                            case CLASSIC:
                                hp = Math.max(1, round + Random.Default.nextInt(0, 3));
                                break;
                            case TIME_ATTACK:
                                // Round 8 gives 8 + 2 + 0..2, so hp 10 to 12.
                                hp = Math.max(1, round + (round / 4) + Random.Default.nextInt(0, 3));
                                break;
                            case HARDCORE:
                                // Round 10 gives 10 + 5 + 2 + 1..3, so hp 18 to 20.
                                hp = Math.max(1, round + (round / 2) + 2 + Random.Default.nextInt(1, 4));
                                break;
                            default:
                                // Fallback for any other mode
                                hp = Math.max(1, round + Random.Default.nextInt(0, 3));
                                break;
                        }
                    }

                    long brickId = nextBrickId;
                    nextBrickId = brickId + 1L;
                    // hp and maxHp start equal, so the brick's colour reflects its starting hp.
                    bricks.add(new Brick(brickId, x, startY, brickWidth, brickHeight, hp, hp, 0f, false));
                }
            }
        }
    }

    /**
     * Counts only balls that are both active and launched; balls waiting at the anchor are left
     * out.
     */
    public final void countActiveBalls() {
        int count = 0;
        for (int i = 0, n = balls.size(); i < n; i++) {
            Ball b = (Ball) balls.get(i);
            if (b.getActive() && b.getLaunched()) count++;
        }
        activeBallCount = count;
    }

}
