/*
 * Runs one frame of the brick game from the display's frame callback. It measures the time since
 * the previous frame, turns it into a capped simulation step, and advances the engine held by the
 * view model. Cosmetic effects are updated in full or cut short depending on how many balls are
 * active, and then the current phase takes its step: launching, simulating or recalling balls.
 * Afterwards changed values are published to the UI state flow, game over or victory stops the
 * loop, and the callback reposts itself for the next frame.
 */
package unnamed;

import com.renvoto.brickblast.domain.model.ActivePowerUp;
import com.renvoto.brickblast.domain.model.Ball;
import com.renvoto.brickblast.domain.model.Brick;
import com.renvoto.brickblast.domain.model.FloatingText;
import com.renvoto.brickblast.domain.model.GameMode;
import com.renvoto.brickblast.domain.model.GamePhase;
import com.renvoto.brickblast.domain.model.PowerUpType;
import com.renvoto.brickblast.ui.viewmodel.GameViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FrameTickCallback implements android.view.Choreographer.FrameCallback {

    /**
     * Supplies the view model, the previous frame timestamp in lastFrameNanos, and the
     * choreographer this callback reposts itself to.
     */
    public final BoardView view;

    public FrameTickCallback(BoardView view) {
        this.view = view;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Returning here skips the repost at the end, so frames stop being requested once the view
        // is detached.
        if (!this.view.isAttachedToWindow()) {
            return;
        }
        GameViewModel gameViewModel = this.view.getViewModel();
        // Steps run only while the view model's isLoopRunning flag is set. Otherwise lastFrameNanos
        // goes back to 0, so the next running frame has no stale gap to measure.
        if (gameViewModel != null && gameViewModel.isLoopRunning) {
            long previousFrameNanos = this.view.lastFrameNanos;
            if (previousFrameNanos != 0) {
                // Nanoseconds become seconds, and any gap over 0.033 s is cut to 0.033 s. A 0.5 s
                // stall therefore advances the game as if one short frame had passed.
                float elapsed = (frameTimeNanos - previousFrameNanos) / 1_000_000_000.0f;
                if (elapsed > 0.033f) {
                    elapsed = 0.033f;
                }
                if (gameViewModel.isLoopRunning) {
                    BrickGameEngine engine = gameViewModel.gameState;
                    ArrayList collectables = engine.collectables;
                    ArrayList floatingTexts = engine.floatingTexts;
                    ArrayList bricks = engine.bricks;
                    ArrayList balls = engine.balls;
                    float speedScale = engine.speedScale;
                    // A faster game gets a larger cap on its step.
                    float maxStep = speedScale > 1.0f ? 0.08f : 0.055f;
                    // Simulation step scaled by game speed, capped at maxStep
                    float dt = (elapsed * 1.1f) * speedScale;
                    // Worked step at elapsed 0.033 s: speedScale 1 gives 0.0363 (under 0.055),
                    // speedScale 2 gives 0.0726 (under 0.08), and speedScale 3 gives 0.1089, which
                    // is cut to 0.08.
                    if (dt > maxStep) {
                        dt = maxStep;
                    }
                    // Refreshes activeBallCount before it is read for the heavy-load test. More
                    // than 45 active balls picks the reduced-effects branch.
                    engine.countActiveBalls();
                    boolean heavyLoad = engine.activeBallCount > 45;
                    Iterator iterator = engine.activePowerUps.iterator();
                    while (iterator.hasNext()) {
                        ActivePowerUp activePowerUp = (ActivePowerUp) iterator.next();
                        // Power-up timers run on dt, so they drain faster when speedScale is
                        // raised. Expired ones leave through the iterator, and an expiring
                        // DOUBLE_DAMAGE also clears engine.doubleDamage.
                        activePowerUp.setRemainingSeconds(activePowerUp.getRemainingSeconds() - dt);
                        if (activePowerUp.getRemainingSeconds() <= 0.0f) {
                            if (activePowerUp.getType() == PowerUpType.DOUBLE_DAMAGE) {
                                engine.doubleDamage = false;
                            }
                            iterator.remove();
                        }
                    }
                    ParticlePool particlePool = engine.particles;
                    if (!heavyLoad) {
                        // Advance live particles and recycle the expired ones
                        int activeCount = particlePool.activeCount;
                        int[] activeSlots = particlePool.activeSlots;
                        int i = 0;
                        int kept = 0;
                        // The active list is compacted in place: survivors are written back from
                        // index 0 in their old order, and expired slot numbers are pushed onto
                        // freeSlots. With active slots [4, 7, 9] and slot 7 expired, the list
                        // becomes [4, 9], activeCount is 2, and 7 is appended to freeSlots.
                        while (i < activeCount) {
                            int slot = activeSlots[i];
                            Particle particle = particlePool.slots[slot];
                            float age = particle.age + dt;
                            particle.age = age;
                            if (age >= particle.lifetime) {
                                int[] freeSlots = particlePool.freeSlots;
                                int freeCount = particlePool.freeCount;
                                particlePool.freeCount = freeCount + 1;
                                freeSlots[freeCount] = slot;
                            } else {
                                particle.x += particle.vx * dt;
                                particle.y += particle.vy * dt;
                                // Gravity adds 400 units per second to vertical speed each second.
                                // It is applied after the position update, so the new speed takes
                                // effect next frame.
                                particle.vy += 400.0f * dt;
                                activeSlots[kept] = slot;
                                kept++;
                            }
                            i++;
                        }
                        particlePool.activeCount = kept;
                        Iterator iterator2 = floatingTexts.iterator();
                        while (iterator2.hasNext()) {
                            FloatingText floatingText = (FloatingText) iterator2.next();
                            // Texts rise 60 units and lose 0.8 alpha per second of dt. A text
                            // starting at alpha 1 is removed after 1.25 s.
                            floatingText.setOffsetY(floatingText.getOffsetY() - (60.0f * dt));
                            floatingText.setAlpha(floatingText.getAlpha() - (0.8f * dt));
                            if (floatingText.getAlpha() <= 0.0f) {
                                iterator2.remove();
                            }
                        }
                        Iterator iterator3 = bricks.iterator();
                        while (iterator3.hasNext()) {
                            Brick brick = (Brick) iterator3.next();
                            if (brick.isDestroying()) {
                                // Destroy progress rises by 3 per second, so a brick goes from 0
                                // to 1 in about 0.33 s of dt.
                                brick.setDestroyAnimProgress(brick.getDestroyAnimProgress() + (3.0f * dt));
                            }
                        }
                        if (CollectionUtils.removeMatching(bricks, new MultiActionFunction(9))) {
                            engine.onBricksRemoved();
                        }
                    } else {
                        // Too many balls in play: skip cosmetic effects and finish animations at once
                        particlePool.clear();
                        floatingTexts.clear();
                        Iterator iterator4 = bricks.iterator();
                        while (iterator4.hasNext()) {
                            Brick brick2 = (Brick) iterator4.next();
                            if (brick2.isDestroying()) {
                                // Any brick mid-destruction jumps straight to progress 1.0 instead
                                // of animating.
                                brick2.setDestroyAnimProgress(1.0f);
                            }
                        }
                        boolean removed = CollectionUtils.removeMatching(bricks, new MultiActionFunction(10));
                        if (removed) {
                            engine.onBricksRemoved();
                        }
                    }
                    if (engine.anchorMoved) {
                        // The launch point glides from lastLaunchX to targetLaunchX over 0.3 s.
                        // When the glide ends, progress is held at 1 and anchorMoved is cleared.
                        engine.anchorProgress += dt / 0.3f;
                        float progress = engine.anchorProgress;
                        if (progress >= 1.0f) {
                            engine.anchorProgress = 1.0f;
                            engine.anchorMoved = false;
                        }
                        float remaining = 1.0f - engine.anchorProgress;
                        // Ease-out curve 1 - r², where r is the remaining fraction. At progress
                        // 0.5 the point has covered 0.75 of the distance, so motion slows near the
                        // target.
                        engine.launchX = (((1.0f - (remaining * remaining)) * (engine.targetLaunchX - engine.lastLaunchX)) + engine.lastLaunchX);
                        Iterator iterator5 = balls.iterator();
                        while (iterator5.hasNext()) {
                            Ball ball = (Ball) iterator5.next();
                            // Balls not yet launched ride along with the launch point at floor
                            // height.
                            if (!ball.getLaunched()) {
                                ball.setX(engine.launchX);
                                ball.setY(engine.floorY);
                            }
                        }
                    }
                    // Through short-circuiting, timeRemaining is counted down only in TIME_ATTACK and
                    // before GAME_OVER. When it reaches 0 the phase becomes VICTORY and the phase
                    // step below is skipped for this frame.
                    if (engine.config.getMode() == GameMode.TIME_ATTACK && engine.phase != GamePhase.GAME_OVER && (engine.timeRemaining -= dt) <= 0.0f) {
                        engine.phase = GamePhase.VICTORY;
                    } else {
                        GamePhase gamePhase = engine.phase;
                        switch (gamePhase) {
                            case LAUNCHING: {
                                // launchTimer collects the time since the last ball left. Leftover
                                // time carries over to the next frame.
                                engine.launchTimer += dt;
                                int size = balls.size();
                                float launchInterval;
                                // With over 100 balls the gap shrinks with the count, so the whole
                                // volley takes about 0.9 s. 150 balls give 0.006 s, while 300
                                // would give 0.003 s and are raised to the 0.004 s floor.
                                if (size > 100) {
                                    launchInterval = 0.9f / size;
                                    if (launchInterval < 0.004f) {
                                        launchInterval = 0.004f;
                                    }
                                } else if (size > 40) {
                                    launchInterval = 0.007272728f;
                                } else {
                                    launchInterval = MathUtils.clamp(0.007272728f, 0.006f, 0.014f);
                                }
                                // Several balls can leave in one frame. For example, 0.02 s
                                // against a 0.00727 s gap launches two. launchedBallCount is the
                                // index of the next ball to send, at 1320 units/s along angle
                                // launchAngle in radians.
                                while (engine.launchTimer >= launchInterval && engine.launchedBallCount < balls.size()) {
                                    engine.launchTimer -= launchInterval;
                                    Ball ball2 = (Ball) balls.get(engine.launchedBallCount);
                                    double angle = engine.launchAngle;
                                    ball2.setVx((float) Math.cos(angle) * 1320.0f);
                                    ball2.setVy(1320.0f * (float) Math.sin(angle));
                                    ball2.setLaunched(true);
                                    ball2.setActive(true);
                                    engine.ballsLaunched++;
                                    engine.launchedBallCount++;
                                    // ballsWaiting is the number of balls still waiting to
                                    // launch.
                                    engine.ballsWaiting = balls.size() - engine.launchedBallCount;
                                    LaunchCallback onBallLaunched = engine.onBallLaunched;
                                    if (onBallLaunched != null) {
                                        onBallLaunched.invoke();
                                    }
                                }
                                // The phase moves to SIMULATING only once every ball in the list
                                // has been sent.
                                if (engine.launchedBallCount >= balls.size()) {
                                    engine.phase = GamePhase.SIMULATING;
                                }
                                // Physics runs in the same frame as launching, so balls already
                                // sent keep moving while the rest wait.
                                engine.physics.stepBallPhysics(balls, bricks, collectables, engine.board, engine.brickGridVersion, engine.activeBallCount, new EngineCallback(engine, 0), new EngineListener(engine, 0), new EngineListener(engine, 1), new EngineCallback(engine, 1), dt);
                                engine.countActiveBalls();
                                break;
                            }
                            case SIMULATING: {
                                BallPhysicsEngine physicsEngine = engine.physics;
                                BoardBounds boardBounds = engine.board;
                                int destroyed = engine.brickGridVersion;
                                int activeCount = engine.activeBallCount;
                                EngineCallback engineCallback = new EngineCallback(engine, 2);
                                EngineListener engineListener = new EngineListener(engine, 2);
                                EngineListener engineListener2 = new EngineListener(engine, 3);
                                EngineCallback engineCallback2 = new EngineCallback(engine, 3);
                                boolean stepBallPhysics = physicsEngine.stepBallPhysics(balls, bricks, collectables, boardBounds, destroyed, activeCount, engineCallback, engineListener, engineListener2, engineCallback2, dt);
                                engine.countActiveBalls();
                                // The first ball to come to rest sets the next launch position
                                if (!engine.useSecondaryAnchor) {
                                    Iterator iterator6 = balls.iterator();
                                    while (true) {
                                        if (iterator6.hasNext()) {
                                            Ball ball3 = (Ball) iterator6.next();
                                            if (ball3.getLaunched() && !ball3.getActive()) {
                                                float x = ball3.getX();
                                                BoardBounds boardBounds2 = engine.board;
                                                // The resting ball's x is kept 14 units inside each
                                                // board edge. useSecondaryAnchor stays set, so later
                                                // frames skip this scan.
                                                engine.altLaunchX = MathUtils.clamp(x, boardBounds2.left + 14.0f, boardBounds2.right - 14.0f);
                                                engine.useSecondaryAnchor = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                // A false result from stepBallPhysics calls advanceRound, after
                                // the resting-ball scan above has had its chance to run.
                                if (!stepBallPhysics) {
                                    engine.advanceRound();
                                }
                                break;
                            }
                            case RECALLING: {
                                // Pull active balls back toward the launch point
                                float anchorX = engine.launchX;
                                float anchorY = engine.floorY;
                                Iterator iterator7 = balls.iterator();
                                boolean moving = false;
                                while (iterator7.hasNext()) {
                                    Ball ball4 = (Ball) iterator7.next();
                                    if (ball4.getLaunched() && ball4.getActive()) {
                                        float dx = anchorX - ball4.getX();
                                        float dy = anchorY - ball4.getY();
                                        float distSq = dy * dy + (dx * dx);
                                        // Within 6 units (36 squared) the ball snaps onto the
                                        // launch point and stops.
                                        if (distSq < 36.0f) {
                                            ball4.setX(anchorX);
                                            ball4.setY(anchorY);
                                            ball4.setActive(false);
                                            ball4.setVx(0.0f);
                                            ball4.setVy(0.0f);
                                        } else {
                                            float dist = (float) Math.sqrt(distSq);
                                            // Otherwise the ball moves toward the point at 1600
                                            // units per second, for example 32 units for dt 0.02.
                                            // It never moves farther than the remaining distance,
                                            // so it cannot overshoot.
                                            float step = 1600.0f * dt;
                                            if (step > dist) {
                                                step = dist;
                                            }
                                            ball4.setX((dx / dist) * step + ball4.getX());
                                            ball4.setY(((dy / dist) * step) + ball4.getY());
                                            moving = true;
                                        }
                                    }
                                }
                                engine.countActiveBalls();
                                // Balls that snapped this frame don't count as moving, so endTurn
                                // runs on the first frame where no ball needed a step.
                                if (!moving) {
                                    engine.endTurn();
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // Publish UI state only when something changed; counters are throttled while balls are in play
                    GameUiState uiState = (GameUiState) gameViewModel.uiStateFlow.getValue();
                    // Only TIME_ATTACK carries a time value into the UI state; other modes publish
                    // null.
                    Float timeRemaining = gameViewModel.gameState.config.getMode() == GameMode.TIME_ATTACK ? gameViewModel.gameState.timeRemaining : null;
                    boolean countersDue = true;
                    // Time is compared in whole seconds: going from 12.9 to 12.1 does not trigger
                    // a publish, but going from 12.1 to 11.9 does.
                    boolean timeChanged = timeRemaining != null ? uiState.timeRemaining == null || ((int) timeRemaining.floatValue()) != ((int) uiState.timeRemaining.floatValue()) : false;
                    GamePhase currentPhase = gameViewModel.gameState.phase;
                    boolean phaseChanged = currentPhase != uiState.phase;
                    boolean aimingChanged = gameViewModel.gameState.isAiming != uiState.isAiming;
                    boolean ballsChanged = gameViewModel.gameState.ballCount != uiState.totalBalls;
                    // Counter throttling applies only in these three active phases.
                    boolean inPlay = currentPhase == GamePhase.SIMULATING || currentPhase == GamePhase.LAUNCHING || currentPhase == GamePhase.RECALLING;
                    boolean speedBoostChanged = gameViewModel.gameState.speedBoostActive != uiState.speedBoostActive;
                    long nanoTime = System.nanoTime();
                    // During play, score, round and coins are published at most once per 250 ms,
                    // counted from the last publish time kept in lastHudPublishNanos. Changes
                    // to phase, aiming, balls, time or the speed boost bypass the throttle.
                    if (inPlay && nanoTime - gameViewModel.lastHudPublishNanos < 250_000_000L) {
                        countersDue = false;
                    }
                    if (phaseChanged || aimingChanged || ballsChanged || timeChanged || speedBoostChanged || (countersDue && (gameViewModel.gameState.score != uiState.score || gameViewModel.gameState.round != uiState.round || gameViewModel.gameState.coins != uiState.coins))) {
                        gameViewModel.lastHudPublishNanos = nanoTime;
                        MutableStateFlow gameStateFlow = gameViewModel.uiStateFlow;
                        // Compare-and-set loop: if another writer replaced the value between
                        // getValue and compareAndSet, the copy is rebuilt from the newer state so
                        // that writer's fields aren't lost.
                        while (true) {
                            Object value = gameStateFlow.getValue();
                            GameUiState gameUiState = (GameUiState) value;
                            // speedBoostDenied is cleared when the speed boost or the phase changed, and
                            // kept otherwise.
                            GameUiState state = GameUiState.copy(gameUiState, engine.score, engine.round, engine.ballCount, engine.coins, engine.phase, engine.isAiming, timeRemaining, false, false, false, null, 0.0f, 0.0f, 0, 0L, 0, engine.speedBoostActive, (speedBoostChanged || phaseChanged) ? false : gameUiState.speedBoostDenied, 1572736);
                            if (gameStateFlow.compareAndSet(value, state)) {
                                break;
                            }
                        }
                    }
                    if (gameViewModel.gameState.phase == GamePhase.GAME_OVER) {
                        // Clearing isLoopRunning stops the simulation, so this block runs on one frame
                        // only. isGameEnded prevents a second end-of-game launch.
                        gameViewModel.isLoopRunning = false;
                        if (!gameViewModel.isGameEnded) {
                            gameViewModel.onGameOverDetected();
                        }
                    }
                    // Unlike game over, victory has no isGameEnded check here. Clearing
                    // isLoopRunning keeps this from running again on later frames.
                    if (gameViewModel.gameState.phase == GamePhase.VICTORY) {
                        gameViewModel.isLoopRunning = false;
                        gameViewModel.onVictoryDetected();
                    }
                }
            }
            // The timestamp is stored after the step, so the next frame's elapsed time is measured
            // from this one. invalidate asks for a redraw.
            this.view.lastFrameNanos = frameTimeNanos;
            this.view.invalidate();
        } else {
            this.view.lastFrameNanos = 0L;
        }
        // The callback is reposted on every attached frame, running or not, so the loop picks up
        // again as soon as isLoopRunning is set.
        this.view.choreographer.postFrameCallback(this);
    }
}
