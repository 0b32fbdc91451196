/*
 * Draws a brick-breaker board onto a canvas from the engine state held by a GameViewModel, and
 * turns touch drags into aiming and launches. onDraw reads BrickGameEngine fields, re-simulates
 * the aim preview when the aim has changed, then paints in layers: background and themed effects,
 * board frame, bricks, collectables, balls, anchors, launcher, waiting-ball label, trajectory
 * dots, aim line and particles. Costly effects are dropped as the count of active balls rises or
 * during launch and simulation phases. Paints, paths and rects come from one BrickRenderer and are
 * mutated every frame, so a step that sets a shader or alpha must undo it before the paint is
 * reused. onTouchEvent writes aim fields into the same engine state that onDraw reads, and on
 * release can switch the phase to LAUNCHING and publish isAiming to the UI state flow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import com.renvoto.brickblast.domain.model.Ball;
import com.renvoto.brickblast.domain.model.BoardFeature;
import com.renvoto.brickblast.domain.model.BoardVisualTheme;
import com.renvoto.brickblast.domain.model.Brick;
import com.renvoto.brickblast.domain.model.Collectable;
import com.renvoto.brickblast.domain.model.GamePhase;
import com.renvoto.brickblast.domain.model.PowerUpType;
import com.renvoto.brickblast.ui.viewmodel.GameViewModel;

import java.util.Iterator;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A custom View that holds no game state of its own. Everything drawn is read from
 * viewModel.gameState on each onDraw call, so nothing is drawn until setViewModel has been called.
 */
public final class BoardView extends View {

    public GameViewModel viewModel;

    public boolean persianUi;

    public CanvasSizeCallback onCanvasSizeChanged;

    public long lastFrameNanos;

    /**
     * Set only by ACTION_DOWN, so UP, CANCEL and MOVE events that follow no DOWN seen by this view
     * are ignored.
     */
    public boolean touching;
    /**
     * Both flags default to true. A new view shows the aim preview dots and uses the dark
     * background colors until the setters change them.
     */
    public boolean showTrajectory = true;
    public boolean darkTheme = true;

    /**
     * One renderer owns every Paint, Path and RectF used in onDraw. Sharing them avoids per-frame
     * allocation, but the drawing order matters because each step overwrites their colors and
     * shaders.
     */
    public final BrickRenderer renderer;

    public final Choreographer choreographer;

    public final FrameTickCallback frameCallback;

    public BoardView(Context context) {
        super(context);
        renderer = new BrickRenderer(context, getResources().getDisplayMetrics().density);
        choreographer = Choreographer.getInstance();
        frameCallback = new FrameTickCallback(this);
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
    }

    public final void setOnCanvasSizeChanged(CanvasSizeCallback onCanvasSizeChanged) {
        this.onCanvasSizeChanged = onCanvasSizeChanged;
    }

    public final void setShowTrajectory(boolean showTrajectory) {
        this.showTrajectory = showTrajectory;
    }

    public final void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    public final void setViewModel(GameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void setPersianUi(boolean persianUi) {
        this.persianUi = persianUi;
    }

    public final CanvasSizeCallback getOnCanvasSizeChanged() { return this.onCanvasSizeChanged; }

    public final boolean getShowTrajectory() { return this.showTrajectory; }

    public final boolean getPersianUi() { return this.persianUi; }

    public final GameViewModel getViewModel() { return this.viewModel; }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Kick the idle animation ticker on while the view is on-screen.
        lastFrameNanos = 0L;
        // The same callback object is posted here and removed on detach, so posting and removal
        // are paired by identity.
        choreographer.postFrameCallback(frameCallback);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removing the callback before the superclass detach stops frame ticks from reaching a
        // view that is no longer in a window.
        choreographer.removeFrameCallback(frameCallback);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero or negative sizes are filtered out, so the callback only ever receives a positive
        // width and height.
        if (w <= 0 || h <= 0) return;
        CanvasSizeCallback cb = this.onCanvasSizeChanged;
        if (cb != null) {
            cb.invoke(w, h);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Without a view model or engine state there is nothing to draw, and the canvas is left
        // untouched for that frame.
        GameViewModel vmd = this.viewModel;
        if (vmd == null) return;

        BrickGameEngine st = vmd.gameState;
        if (st == null) return;

        // Trajectory prediction: reuse buffer, only recompute when state changed
        float[] trajectory;
        BallPhysicsEngine boardPhysics = st.physics;
        // When not aiming, the shared empty array is used. The dot loop below needs at least four
        // floats (two points), so no dots are drawn.
        if (!st.isAiming) {
            trajectory = BrickGameEngine.EMPTY_FLOATS;
        } else {
            float sx = st.aimEndX;
            float sy = st.aimEndY;
            // The path is re-simulated only when the drag end point or the launch x differs from
            // the values cached after the last simulation. Otherwise the points stored in
            // trajectoryPoints are reused, so an unchanged aim costs nothing per frame.
            if (sx != st.cachedAimEndX || sy != st.cachedAimEndY || st.launchX != st.cachedLaunchX) {
                float startX = st.aimStartX;
                float startY = st.aimStartY;
                float endX = st.aimEndX;
                float endY = st.aimEndY;

                // The angle is fed to Math.cos and Math.sin, so it is in radians. Screen y grows
                // downward, so an angle of -π/2 points straight up: dirX is 0 and dirY is -1320.
                float angle = BallPhysicsEngine.clampAngle(startX, startY, endX, endY);
                float startLaunchX = st.launchX;
                float startLaunchY = st.floorY;
                BoardBounds boardBounds = st.board;
                // The preview uses a fixed 8 px radius and a speed of 1320 px/s stepped at 0.02 s.
                // Each step moves 26.4 px, so 28 steps cover at most about 739 px of path.
                float r2 = 8.0F;
                float speed = 1320.0F;
                float simDt = 0.02F;
                int maxSteps = 28;

                // Reuse the physics engine's existing scratch buffer to avoid per-frame allocation
                float[] buf = boardPhysics.scratch;
                // Two floats per point. For example, a 40-float buffer caps the preview at 20
                // points even though maxSteps is 28.
                int maxPts = Math.min(maxSteps, buf.length / 2);

                float cx = startLaunchX;
                float cy = startLaunchY;
                float dirX = (float) Math.cos(angle) * speed;
                float dirY = (float) Math.sin(angle) * speed;
                int idx = 0;

                // Each step advances the point, reflects it off the left, right and top walls,
                // then stores x and y at positions 2i and 2i+1.
                for (int i = 0; i < maxPts; i++) {
                    cx += dirX * simDt;
                    cy += dirY * simDt;
                    // On a wall hit the point is pushed back inside by the radius and that
                    // velocity component is negated, which mirrors a bounce without further
                    // collision tests.
                    if (cx - r2 < boardBounds.left) { cx = boardBounds.left + r2; dirX = -dirX; }
                    if (cx + r2 > boardBounds.right) { cx = boardBounds.right - r2; dirX = -dirX; }
                    // No bottom wall: the path is allowed to fall through the floor, and that ends
                    // the simulation below.
                    if (cy - r2 < boardBounds.top) { cy = boardBounds.top + r2; dirY = -dirY; }
                    buf[idx++] = cx;
                    buf[idx++] = cy;
                    // The point that went below the board is still stored, then every later slot
                    // up to maxPts is zeroed. The drawing loop stops at the first point whose y is
                    // at or below zero or past the bottom, so these values end the visible path.
                    if (cy > boardBounds.bottom) { for (int j = i + 1; j < maxPts; j++) { buf[j * 2] = 0; buf[j * 2 + 1] = 0; } break; }
                }
                // Storing the points and the three cache keys together keeps the cache test above
                // consistent. If only the points were stored, the next frame would re-simulate
                // anyway.
                st.trajectoryPoints = buf;

                st.cachedAimEndX = st.aimEndX;
                st.cachedAimEndY = st.aimEndY;
                st.cachedLaunchX = st.launchX;
                trajectory = buf;
            } else {
                trajectory = st.trajectoryPoints;
            }
        }

        boolean drawTrajectory = this.showTrajectory;
        BoardVisualTheme theme = st.theme;
        boolean isDark = this.darkTheme;
        boolean isPersian = this.persianUi;
        BrickRenderer br = renderer;
        Path scratchPath = br.blockPath;
        Paint trajectoryPaint = br.trajectoryPaint;
        Paint launcherPaint = br.launcherPaint;
        Paint ballPaint = br.ballPaint;
        Paint ringPaint = br.ringPaint;
        Paint innerStrokePaint = br.innerStrokePaint;
        Paint borderPaint = br.borderPaint;
        Paint fillPaint = br.fillPaint;
        Paint launcherAuraPaint = br.launcherAuraPaint;
        float cornerRadius = br.cornerRadius;
        Paint frameStrokePaint = br.frameStrokePaint;
        RectF boundsRect = br.boundsRect;
        Paint titlePaint = br.titlePaint;
        Paint brickNumberPaint = br.numberPaint;
        Paint brickPaint = br.brickPaint;
        RectF clipRect = br.clipRect;
        float density = br.scale;

        Canvas dc = canvas;
        float[] traj = trajectory;
        // Sizes come from the canvas rather than the view, so every background effect scales to
        // the surface being drawn.
        float w = (float)canvas.getWidth();
        float h = (float)canvas.getHeight();
        // Reduced to the hour before the cast: epoch milliseconds as a float only move in steps
        // of about two minutes, which would hold every animation still.
        float time = (float)(System.currentTimeMillis() % 3_600_000L) * 0.001f;

        boolean voxelBackground = theme.getFeatures().contains(BoardFeature.VOXEL_WORLD_BG);
        int activeBallCount = st.activeBallCount;
        // Example: with 8 active balls, stressed is true while SIMULATING (8 > 6) but false while
        // AIMING (8 is not > 12).
        boolean animatingSimulation = st.phase == GamePhase.SIMULATING || st.phase == GamePhase.LAUNCHING;
        // Many balls in flight: skip the costlier background effects
        boolean stressed = activeBallCount > 12 || (animatingSimulation && activeBallCount > 6);
        boolean heavyFxAllowed = !stressed;

        // The voxel theme replaces the plain fill with a sky gradient, clouds and striped ground,
        // and changes the frame colors further down.
        if (voxelBackground) {
            Paint cloudPaint = br.brickEdgePaint;
            Paint p = br.brickFillPaint;

            // A new LinearGradient is built every frame because its end point depends on the
            // current canvas height.
            p.setShader(new LinearGradient(
                    0.0f,
                    0.0f,
                    0.0f,
                    h,
                    new int[]{
                            Color.parseColor("#4FA7FF"),
                            Color.parseColor("#87CEEB"),
                            Color.parseColor("#C8E6FF")
                    },
                    new float[]{0.0f, 0.5f, 1.0f},
                    Shader.TileMode.CLAMP
            ));
            dc.drawRect(0.0f, 0.0f, w, h, p);
            // The shader is cleared at once because the same paint is used for flat-color ground
            // rectangles right after.
            p.setShader(null);

            // Clouds are the only voxel detail skipped under load. The sky and ground are always
            // drawn.
            if (heavyFxAllowed) {
                cloudPaint.setColor(Color.argb(230, 255, 255, 255));

                float cloudSize = density * 9.0f;
                int clouds = 5;
                int i = 0;
                while (i < clouds) {
                    int i2 = i + 1;
                    float seed = (float) i;
                    // Clouds drift right at 10 px per second. The modulo wraps them over w + 220
                    // and the -110 shift lets each cloud enter and leave fully off-screen. For
                    // example, with w = 1080, x runs from -110 to 1190.
                    float x = (seed * 140.0f + (time * 10.0f)) % (w + 220.0f) - 110.0f;
                    float y = Util.scaled(seed, 0.055f, 0.06f, h);
                    dc.drawRect(x, y, x + (cloudSize * 3.2f), y + cloudSize, cloudPaint);
                    dc.drawRect(x + cloudSize, y - (cloudSize * 0.45f), x + (cloudSize * 4.2f), y + (cloudSize * 0.55f), cloudPaint);
                    i = i2;
                }
            }

            // Ground fills the lowest 30% of the canvas. Dirt stripes repeat every 14 dp and are
            // 35% of that step thick.
            float groundTop = h * 0.7f;

            p.setColor(Color.parseColor("#77AB2F"));
            dc.drawRect(0.0f, groundTop, w, h, p);

            p.setColor(Color.parseColor("#8B6914"));

            float dirtStep = density * 14.0f;
            float y2 = groundTop + dirtStep;
            while (y2 < h) {
                dc.drawRect(0.0f, y2, w, y2 + (dirtStep * 0.35f), p);
                y2 += dirtStep;
            }

            // Grass tufts are laid along the ground top at the same 14 dp pitch, each 55% of a
            // step wide.
            float x2 = 0.0f;
            while (x2 < w) {
                p.setColor(Color.parseColor("#6F9B32"));
                dc.drawRect(x2, groundTop, x2 + (dirtStep * 0.55f), groundTop + (dirtStep * 0.22f), p);
                x2 += dirtStep;
            }

        } else {
            // Non-voxel themes fill the canvas with a single theme color chosen by darkTheme.
            fillPaint.setColor(isDark ? theme.getBgDark() : theme.getBgLight());
            dc.drawRect(0.0f, 0.0f, w, h, fillPaint);
        }


        // Two drifting radial glows are drawn. waveA swings between 0 and 1 and drives both the
        // glow radius and its alpha.
        if (!voxelBackground && heavyFxAllowed && theme.getFeatures().contains(BoardFeature.ANIMATED_BG)) {
            Paint p = br.blockPaint;

            float waveA = ((float) Math.sin(time * 0.7f) * 0.5f) + 0.5f;

            float cx = Util.scaled((float) Math.sin(time * 0.25f), 0.20f, 0.35f, w);
            float cy = Util.scaled((float) Math.cos(time * 0.18f), 0.08f, 0.20f, h);

            float radius = Util.scaled(waveA, 0.20f, 0.45f, w);
            int base = isDark ? theme.getLauncherColor() : theme.getBallColor();
            int r = Color.red(base);
            int g = Color.green(base);
            int b = Color.blue(base);

            // The center alpha runs from 22 to 52 as waveA goes 0 to 1, fading to fully
            // transparent at the radius edge.
            p.setShader(new RadialGradient(
                    cx,
                    cy,
                    radius,
                    new int[]{
                            Color.argb((int) (22 + waveA * 30), r, g, b),
                            0
                    },
                    new float[]{0.0f, 1.0f},
                    Shader.TileMode.CLAMP
            ));
            dc.drawRect(0.0f, 0.0f, w, h, p);
            p.setShader(null);

            // The second glow sits at 55% of the height, uses 70% of the first radius and a weaker
            // alpha of 12 to 30, and is always tinted by the ball color.
            float cx2 = Util.scaled((float) Math.sin(((time * 0.2f) + 2.0f)), 0.15f, 0.7f, w);
            float cy2 = h * 0.55f;

            p.setShader(new RadialGradient(
                    cx2,
                    cy2,
                    radius * 0.7f,
                    new int[]{
                            Color.argb((int) (12 + waveA * 18), Color.red(theme.getBallColor()), Color.green(theme.getBallColor()), Color.blue(theme.getBallColor())),
                            0
                    },
                    new float[]{0.0f, 1.0f},
                    Shader.TileMode.CLAMP
            ));
            dc.drawRect(0.0f, 0.0f, w, h, p);
            p.setShader(null);

        }

        // Fourteen embers rise from the bottom. Each one's phase is offset by 0.6 of its index so
        // they do not move in step.
        if (heavyFxAllowed && theme.getFeatures().contains(BoardFeature.EMBER_DRIFT)) {
            Paint p3 = br.shadowPaint;

            int count3 = 14;
            int i3 = 0;
            while (i3 < count3) {
                int i4 = i3 + 1;
                float seed3 = (float) i3;
                float t3 = (time * 0.35f) + (seed3 * 0.6f);
                // Fixed spread across the width from the index: i = 0 gives 17%, i = 1 gives 90%,
                // i = 2 gives 63% of w.
                float x3 = (((i3 * 73) + 17) % 100) * w / 100.0f;

                float drift = (float) Math.sin(t3) * 12.0f;
                // Rises 55 px per unit of t3 and wraps over h + 60, so an ember can travel up to
                // 60 px above the top before it reappears at the bottom.
                float y4 = h - ((seed3 * 40.0f + (t3 * 55.0f)) % (h + 60.0f));
                // Sizes cycle 1.5, 2.5, 3.5 by index and are scaled by density when drawn.
                float size = (float) (1.5f + (i3 % 3));
                float pulse = ((float) Math.sin((t3 * 2.0f)) * 0.5f) + 0.5f;

                // The pulse swings between 0 and 1, giving an alpha between 40 and 160.
                int emberAlpha = MathUtils.clampInt((int) (40 + pulse * 120.0f), 0, 180);
                p3.setColor(Color.argb(
                        emberAlpha,
                        Color.red(theme.getBallColor()),
                        Color.green(theme.getBallColor()),
                        Color.blue(theme.getBallColor())
                ));
                dc.drawCircle(x3 + drift, y4, size * density, p3);

                i3 = i4;
            }
        }

        // The starfield is drawn only on the dark background: a few large soft glows, then many
        // small twinkling dots.
        if (theme.getFeatures().contains(BoardFeature.STARFIELD_BG) && isDark) {
            Paint p4 = br.dimPaint;

            // Under load the glow count halves from 4 to 2, and the dot count below halves from 56
            // to 28.
            int stars = heavyFxAllowed ? 4 : 2;
            int s = 0;
            while (s < stars) {
                int s2 = s + 1;
                float seedS = (float) s;
                float sx = Util.scaled(seedS, 0.22f, 0.20f, w);
                float sy = Util.scaled((float) (s % 3), 0.25f, 0.15f, h);

                float driftX = (float) Math.sin(((seedS * 1.7f) + (time * 0.15f))) * 30.0f;
                float driftY = (float) Math.sin((time * 0.12f) + seedS) * 20.0f;

                float radiusS = Util.scaled((float) Math.sin((time * 0.3f) + seedS), 0.04f, 0.18f, w);
                int glowAlpha = 38;
                int base3 = (s % 2 == 0) ? theme.getLauncherColor() : theme.getBallColor();
                p4.setShader(new RadialGradient(
                        sx + driftX,
                        sy + driftY,
                        radiusS,
                        new int[]{
                                Color.argb(glowAlpha, Color.red(base3), Color.green(base3), Color.blue(base3)),
                                0
                        },
                        new float[]{0.0f, 1.0f},
                        Shader.TileMode.CLAMP
                ));
                dc.drawCircle(sx + driftX, sy + driftY, radiusS, p4);
                p4.setShader(null);

                s = s2;
            }

            Paint p5 = br.dotPaint;

            int dotCount = heavyFxAllowed ? 56 : 28;
            int d = 0;
            while (d < dotCount) {
                int d2 = d + 1;
                // Dot positions are fixed pseudo-random fractions from the index. d = 0 lands at
                // 5.3% of w and 9.7% of h, d = 1 at 19.0% of w and 34.8% of h.
                float fx = ((((d * 137) + 53) % 1000) / 1000.0f) * w;
                float fy = ((((d * 251) + 97) % 1000) / 1000.0f) * h;

                // Each dot twinkles on its own phase. Alpha spans 35 to 145.
                float pulse = ((float) Math.sin((d * 0.85f) + (time * 2.2f)) * 0.5f) + 0.5f;
                int alpha = (int) (35 + pulse * 110.0f);

                p5.setColor(Color.argb(alpha, 255, 255, 255));
                // The radius runs from 0.8 to 2.2, and odd-numbered dots are 1 larger, before the
                // density scale is applied.
                float rr = 0.8f + pulse * 1.4f + (float) (d % 2);
                dc.drawCircle(fx, fy, rr * density, p5);

                d = d2;
            }
        }

        // The stage color sets the tint of the frame, floor line, ring and title.
        int stage = voxelBackground ? Color.parseColor("#3E2723") : (isDark ? Color.WHITE : Color.parseColor("#101418"));
        // Outside the voxel theme, border, floor line and ring share the stage color at alphas 26,
        // 41 and 102 of 255, so only their opacity differs.
        borderPaint.setColor(voxelBackground ? Color.parseColor("#5D4037") : Color.argb(26, Color.red(stage), Color.green(stage), Color.blue(stage)));
        innerStrokePaint.setColor(voxelBackground ? Color.parseColor("#6D4C41") : Color.argb(41, Color.red(stage), Color.green(stage), Color.blue(stage)));
        ringPaint.setColor(voxelBackground ? Color.parseColor("#4E342E") : Color.argb(102, Color.red(stage), Color.green(stage), Color.blue(stage)));
        titlePaint.setColor(voxelBackground ? Color.parseColor("#3E2723") : stage);

        // Typefaces are swapped only when the language flag changes, because setTypeface on every
        // frame is wasted work. The renderer's cached flag is the only record of which fonts are
        // set.
        if (isPersian != br.cachedPersianUi) {
            br.cachedPersianUi = isPersian;

            Typeface boldTypeFace = isPersian ? br.boldFont : Typeface.DEFAULT_BOLD;
            Typeface regularTypeFace = isPersian ? br.regularFont : Typeface.DEFAULT;

            titlePaint.setTypeface(boldTypeFace);
            brickNumberPaint.setTypeface(regularTypeFace);
            br.hintPaint.setTypeface(regularTypeFace);
        }

        ballPaint.setColor(theme.getBallColor());
        launcherPaint.setColor(theme.getLauncherColor());

        int tc = theme.getTrajectoryColor();
        // The trajectory dots take the theme color at alpha 217 of 255, slightly see-through.
        trajectoryPaint.setColor(Color.argb(217, Color.red(tc), Color.green(tc), Color.blue(tc)));

        BoardBounds b = st.board;
        // The frame rect is the board grown by 4 px on each side, so the border does not overlap
        // balls touching a wall.
        boundsRect.set(b.left - 4.0f, b.top - 4.0f, b.right + 4.0f, b.bottom + 4.0f);

        // The grid is drawn even under load. Only its horizontal drift is turned off then.
        if (theme.getFeatures().contains(BoardFeature.GRID_BG)) {
            float gridPulse = ((float) Math.sin((time * 1.10f)) * 0.5f) + 0.5f;
            Paint gridLinePaint = br.thinStrokePaint;

            int gridAlpha = (int) (14 + gridPulse * 16.0f);
            gridLinePaint.setColor(Color.argb(
                    gridAlpha,
                    Color.red(stage),
                    Color.green(stage),
                    Color.blue(stage)
            ));

            float step = density * 48.0f;
            // The drift moves only the vertical lines, by up to ±4 px. Horizontal lines always
            // start at the board top.
            float drift = heavyFxAllowed ? (float) Math.sin(time * 0.5f) * 4.0f : 0.0f;

            float xg = b.left + drift;
            while (xg <= b.right) {
                dc.drawLine(xg, b.top, xg, b.bottom, gridLinePaint);
                xg += step;
            }

            float yg = b.top;
            while (yg <= b.bottom) {
                dc.drawLine(b.left, yg, b.right, yg, gridLinePaint);
                yg += step;
            }

        }

        if (heavyFxAllowed && theme.getFeatures().contains(BoardFeature.WAVE_OVERLAY)) {
            Path path4 = br.borderPath;
            Paint ep = br.edgeStrokePaint;

            ep.setColor(Color.argb(35, Color.red(theme.getBallColor()), Color.green(theme.getBallColor()), Color.blue(theme.getBallColor())));

            int bands = 3;
            int w2 = 0;
            while (w2 < bands) {
                int w3 = w2 + 1;
                // Bands slide down 28 px per second and wrap over the board height plus 80, so a
                // band can sit up to 80 px below the bottom before it returns to the top.
                float yb = ((w2 * 70.0f) + (time * 28.0f)) % (b.bottom - b.top + 80.0f) + b.top;
                path4.reset();

                float xwStart = b.left;
                float xwEnd = b.right;
                float step2 = density * 12.0f;

                float xw = xwStart;
                path4.moveTo(xw, yb);

                while (xw <= xwEnd) {
                    // Each band is a polyline with a vertex every 12 dp, offset by a sine of up to
                    // 6 dp whose phase depends on x, time and the band index.
                    float y = yb + ((float) Math.sin((time * 2.0f) + (xw * 0.03f) + (float) w2) * 6.0f * density);
                    path4.lineTo(xw, y);
                    xw += step2;
                }

                dc.drawPath(path4, ep);

                w2 = w3;
            }
        }

        // The pulsing premium frame is drawn under the normal border. Its alpha runs 18 to 46 and
        // its stroke width 2 to 4 dp.
        if (heavyFxAllowed && theme.isPremium() && !voxelBackground) {
            float pulse = ((float) Math.sin((time * 1.4f)) * 0.5f) + 0.5f;

            int alpha = (int) (18 + pulse * 28.0f);
            int rr = Color.red(theme.getLauncherColor());
            int gg = Color.green(theme.getLauncherColor());
            int bb = Color.blue(theme.getLauncherColor());

            frameStrokePaint.setColor(Color.argb(alpha, rr, gg, bb));
            frameStrokePaint.setStrokeWidth(density * (2.0f + pulse * 2.0f));

            float pad = density * 8.0f;
            dc.drawRoundRect(boundsRect, pad, pad, frameStrokePaint);
        }

        // The voxel theme keeps square corners to match its block look. Other themes round the
        // frame by 8 dp.
        if (voxelBackground) {
            dc.drawRect(boundsRect, borderPaint);
        } else {
            float pad2 = density * 8.0f;
            dc.drawRoundRect(boundsRect, pad2, pad2, borderPaint);
        }

        // The floor line runs along the board bottom, the y past which the preview path stops.
        dc.drawLine(b.left, b.bottom, b.right, b.bottom, innerStrokePaint);

        // Thresholds that thin the scene: above 28 balls the ball highlight strokes are dropped,
        // and above 45 balls (or while launching or recalling) particles are skipped.
        boolean crowdMode = activeBallCount > 28;

        boolean cheapParticles = activeBallCount > 45 || st.phase == GamePhase.LAUNCHING || st.phase == GamePhase.RECALLING;

        boolean blockyBricks = theme.getFeatures().contains(BoardFeature.BLOCKY_BRICKS);

        // Brick glow and shimmer are allowed only when neither launching nor simulating and at
        // most 8 balls are active.
        boolean glowBricks = theme.getFeatures().contains(BoardFeature.GLOW_BRICKS) && !animatingSimulation && activeBallCount <= 8;

        boolean shimmerHighHp = theme.getFeatures().contains(BoardFeature.SHIMMER_HIGH_HP) && !animatingSimulation && activeBallCount <= 8;

        boolean glowBalls = theme.getFeatures().contains(BoardFeature.BALL_GLOW) && heavyFxAllowed && !animatingSimulation;

        boolean auraLauncher = theme.getFeatures().contains(BoardFeature.LAUNCHER_AURA) && heavyFxAllowed && !animatingSimulation;

        // Bricks are drawn before collectables and balls, so balls always appear on top of bricks.
        Iterator it = st.bricks.iterator();

        while (it.hasNext()) {
            Object brick = it.next();
            Brick brick2 = (Brick)brick;
            // Bricks with no hit points are skipped unless they are still playing their destroy
            // animation.
            if (!(brick2.getHp() <= 0 && !brick2.isDestroying())) {
                float cx3 = brick2.getX() + (brick2.getWidth() * 0.5f);
                float cy5 = brick2.getY() + (brick2.getHeight() * 0.5f);

                if (brick2.isDestroying()) {
                    boolean heavyBreak = activeBallCount > 48;

                    // Progress is clamped to 0..1. At p8 = 0.4 the alpha is 153 and the brick
                    // shrinks about its center to 86% of its size.
                    float p8 = MathUtils.clamp(brick2.getDestroyAnimProgress(), 0.0f, 1.0f);
                    int alpha4 = MathUtils.clampInt((int) (255 * (1.0f - p8)), 0, 255);

                    // Max hit points pick the color here because current hit points have already
                    // dropped to zero or below.
                    int baseColor = theme.brickColorIntForHp(brick2.getMaxHp());

                    brickPaint.setColor(baseColor);
                    brickPaint.setAlpha(alpha4);

                    // Blocky themes draw the shrinking brick through drawBlock, unless more than
                    // 48 balls are active.
                    if (blockyBricks && !heavyBreak) {
                        float scale = 1.0f - (p8 * 0.35f);
                        float w5 = brick2.getWidth() * scale;
                        float h4 = brick2.getHeight() * scale;

                        clipRect.set(
                                cx3 - (w5 * 0.5f),
                                cy5 - (h4 * 0.5f),
                                cx3 + (w5 * 0.5f),
                                cy5 + (h4 * 0.5f)
                        );

                        br.drawBlock(canvas, clipRect, baseColor, brick2.getMaxHp());
                    } else {
                        // Under heavy load a dying brick is a plain full-size rect that only
                        // fades, with no shrink or rounding.
                        if (heavyBreak) {
                            clipRect.set(
                                    brick2.getX(),
                                    brick2.getY(),
                                    brick2.getX() + brick2.getWidth(),
                                    brick2.getY() + brick2.getHeight()
                            );
                            dc.drawRect(clipRect, brickPaint);
                        } else {
                            float scale = 1.0f - (p8 * 0.35f);
                            float w5 = brick2.getWidth() * scale;
                            float h4 = brick2.getHeight() * scale;

                            clipRect.set(
                                    cx3 - (w5 * 0.5f),
                                    cy5 - (h4 * 0.5f),
                                    cx3 + (w5 * 0.5f),
                                    cy5 + (h4 * 0.5f)
                            );

                            dc.drawRoundRect(clipRect, cornerRadius, cornerRadius, brickPaint);

                            // Glow stops once the animation passes 60%, so it does not outlast the
                            // fading brick.
                            if (glowBricks && p8 < 0.6f) {
                                br.drawGlow(canvas, clipRect, brickPaint.getColor(), cx3, time);
                            }

                        }
                    }

                    // brickPaint is shared with the live-brick path below, so it is returned to
                    // opaque here.
                    brickPaint.setAlpha(255);

                } else {
                    // Live bricks take their color from current hit points, so the color changes
                    // as a brick is hit.
                    int baseColor2 = theme.brickColorIntForHp(brick2.getHp());
                    brickPaint.setColor(baseColor2);

                    clipRect.set(
                            brick2.getX(),
                            brick2.getY(),
                            brick2.getX() + brick2.getWidth(),
                            brick2.getY() + brick2.getHeight()
                    );

                    // Blocky themes delegate the whole brick look to drawBlock. Glow and shimmer
                    // are only applied to rounded bricks.
                    if (blockyBricks) {
                        br.drawBlock(canvas, clipRect, brickPaint.getColor(), brick2.getHp());
                    } else if (blockyBricks) {
                        dc.drawRect(clipRect, brickPaint);
                    } else {
                        dc.drawRoundRect(clipRect, cornerRadius, cornerRadius, brickPaint);

                        if (glowBricks) {
                            br.drawGlow(canvas, clipRect, brickPaint.getColor(), cx3, time);
                        }

                        // Shimmer appears only on bricks with 28 or more hit points, as a light
                        // band sweeping across.
                        if (shimmerHighHp && brick2.getHp() >= 28) {
                            // The band position is the fractional part of a sum of hit points, x
                            // and time. For example, hp 30, centerX 200 and time 1 give 0.6 + 0.8
                            // + 1.4 = 2.8, so the band sits 80% of the way across.
                            float wave = (brick2.getHp() * 0.02f + (clipRect.centerX() * 0.004f + time * 1.4f)) % 1.0f;

                            float band = clipRect.width() * 0.22f;
                            float shinePos = clipRect.width() * wave + clipRect.left;

                            float sL = shinePos - (band * 0.5f);
                            float sR = shinePos + (band * 0.5f);

                            RectF highlightRect = br.highlightRect;
                            highlightRect.set(sL, clipRect.top, sR, clipRect.bottom);

                            Paint paint6 = br.ghostPaint;

                            paint6.setShader(new LinearGradient(
                                    highlightRect.left,
                                    clipRect.top,
                                    highlightRect.right,
                                    clipRect.bottom,
                                    new int[]{0, Color.argb(140, 255, 255, 255), 0},
                                    new float[]{0.0f, 0.5f, 1.0f},
                                    Shader.TileMode.CLAMP
                            ));

                            // The clip keeps the highlight inside the brick as the band crosses
                            // its edges. save and restore must stay paired.
                            dc.save();
                            dc.clipRect(clipRect);

                            dc.drawRoundRect(highlightRect, cornerRadius, cornerRadius, paint6);

                            dc.restore();
                            paint6.setShader(null);

                        }
                    }

                    // Ascent is negative, so minus half of descent plus ascent moves the baseline
                    // enough to center the digits vertically on the brick.
                    float textOffset = -((brickNumberPaint.descent() + brickNumberPaint.ascent()) * 0.5f);
                    float textY = cy5 + textOffset;

                    // On blocky bricks the label is white from 22 hit points upward and dark brown
                    // below.
                    if (blockyBricks) {
                        brickNumberPaint.setColor(brick2.getHp() >= 22 ? Color.WHITE : Color.parseColor("#3E2723"));
                    } else {
                        brickNumberPaint.setColor(Color.WHITE);
                    }

                    // Negative hit points are shown as 0. Values up to 1000 index numberStrings
                    // directly, so that array must hold at least 1001 entries.
                    int hp = brick2.getHp();
                    if (hp < 0) {
                        hp = 0;
                    }
                    // Cached labels for small values avoid per-frame string allocation
                    dc.drawText(hp < 1001 ? br.numberStrings[hp] : String.valueOf(hp), cx3, textY, brickNumberPaint);
                }
            }
        }

        // Collectables already picked up are skipped. Each kind is a plain circle in a fixed
        // static paint.
        Iterator iterator5 = st.collectables.iterator();

        while (iterator5.hasNext()) {
            Object item = iterator5.next();
            Collectable collectable = (Collectable) item;
            if (!collectable.getCollected()) {
                if (collectable instanceof Collectable.ExtraBall) {
                    dc.drawCircle(((Collectable.ExtraBall)collectable).getX(), ((Collectable.ExtraBall)collectable).getY(), ((Collectable.ExtraBall) collectable).getRadius(), BrickRenderer.cyanPaint);
                } else if (collectable instanceof Collectable.Coin) {
                    dc.drawCircle(((Collectable.Coin)collectable).getX(), ((Collectable.Coin)collectable).getY(), ((Collectable.Coin) collectable).getRadius(), BrickRenderer.yellowPaint);
                } else if (collectable instanceof Collectable.PowerUpCollectable) {
                    float cx6 = ((Collectable.PowerUpCollectable)collectable).getX();
                    float cy6 = ((Collectable.PowerUpCollectable)collectable).getY();
                    float rr2 = ((Collectable.PowerUpCollectable) collectable).getRadius();

                    // Red is the default color. MULTI_SPLIT is green, BOMB purple and
                    // DOUBLE_DAMAGE orange.
                    Paint c2 = BrickRenderer.redPaint;
                    PowerUpType type = ((Collectable.PowerUpCollectable) collectable).getPowerUpType();
                    // FIRE_COLUMN and DOUBLE_BALLS keep the default redPaint.
                    switch (type) {
                        case MULTI_SPLIT:
                            c2 = BrickRenderer.greenPaint;
                            break;
                        case BOMB:
                            c2 = BrickRenderer.purplePaint;
                            break;
                        case FIRE_COLUMN:
                        case DOUBLE_BALLS:
                            break;
                        case DOUBLE_DAMAGE:
                            c2 = BrickRenderer.orangePaint;
                            break;
                        // Reaching this branch returns from onDraw, so balls, launcher, labels and
                        // trajectory are not drawn on that frame.
                        default:
                            Errors.noWhenBranchMatched();
                            return;
                    }

                    dc.drawCircle(cx6, cy6, rr2, c2);
                } else {
                    Errors.noWhenBranchMatched();
                    return;
                }
            }
        }

        // Only active balls are drawn. Inactive ones wait at the launcher, and their count is
        // shown by the label instead.
        Iterator iterator = st.balls.iterator();

        while (iterator.hasNext()) {
            Object ball = iterator.next();
            Ball b2 = (Ball)ball;
            if (b2.getActive()) {
                // The halo pulses by ball x and time, with alpha from 35 to 90. It is drawn before
                // the ball so the ball covers its center.
                if (glowBalls) {
                    float glow = ((float) Math.sin((b2.getX() * 0.02f) + (time * 4.0f)) * 0.5f) + 0.5f;
                    int alpha3 = (int) (35 + glow * 55.0f);

                    int rr3 = Color.red(theme.getBallColor());
                    int gg3 = Color.green(theme.getBallColor());
                    int bb3 = Color.blue(theme.getBallColor());

                    br.shinePaint.setColor(Color.argb(alpha3, rr3, gg3, bb3));

                    float gr = Util.scaled(glow, 0.5f, 1.6f, b2.getRadius());
                    dc.drawCircle(b2.getX(), b2.getY(), gr, br.shinePaint);
                }

                dc.drawCircle(b2.getX(), b2.getY(), b2.getRadius(), ballPaint);

                if (!crowdMode) {
                    dc.drawCircle(b2.getX(), b2.getY(), b2.getRadius(), br.highlightStrokePaint);
                }

            }
        }

        // While simulating, the second anchor is marked by a ring and a chevron whose tip is 14 dp
        // above the floor and whose arms rise to 22 dp above it, pointing down at the anchor.
        if (st.useSecondaryAnchor && st.phase == GamePhase.SIMULATING) {
            float ax = st.altLaunchX;
            float ay = st.floorY;

            dc.drawCircle(ax, ay, density * 12.0f, br.innerRingPaint);

            scratchPath.reset();

            float s2 = density * 7.0f;
            float y6 = ay - (density * 14.0f);
            float y7 = ay - (density * 22.0f);

            scratchPath.moveTo(ax - s2, y7);
            scratchPath.lineTo(ax, y6);
            scratchPath.lineTo(ax + s2, y7);

            dc.drawPath(scratchPath, br.outerRingPaint);
        }

        // The aura ring pulses with alpha 50 to 140 and stroke 2 to 5 dp around the launch point.
        if (auraLauncher) {
            float p9 = ((float) Math.sin((time * 2.5f)) * 0.5f) + 0.5f;
            int alpha5 = (int) (50 + p9 * 90.0f);

            int rr4 = Color.red(theme.getLauncherColor());
            int gg4 = Color.green(theme.getLauncherColor());
            int bb4 = Color.blue(theme.getLauncherColor());

            launcherAuraPaint.setColor(Color.argb(alpha5, rr4, gg4, bb4));
            launcherAuraPaint.setStrokeWidth(density * (2.0f + p9 * 3.0f));

            float ar = Util.scaled(p9, 8.0f, 18.0f, density);
            dc.drawCircle(st.launchX, st.floorY, ar, launcherAuraPaint);
        }

        float lx = st.launchX;

        // A blocky launcher is a 28 dp square block drawn with a fixed value of 1. Otherwise it is
        // a 14 dp disc with the stage-tinted ring on top.
        if (blockyBricks) {
            float size = 14.0f * density;
            float ly = st.floorY;

            clipRect.set(lx - size, ly - size, lx + size, ly + size);
            renderer.drawBlock(canvas, clipRect, theme.getLauncherColor(), 1);
        } else {
            float ly = st.floorY;
            dc.drawCircle(lx, ly, 14.0f * density, launcherPaint);

            dc.drawCircle(st.launchX, st.floorY, 14.0f * density, ringPaint);
        }

        // The label sits 44 dp above the floor at the launch x and uses the title paint.
        int waitingBalls = st.ballsWaiting;
        if (waitingBalls > 0) {
            // The "×" label string is rebuilt only when the ball count changes. Resetting
            // labelCount to -1 forces a rebuild when a count appears again.
            if (waitingBalls != br.labelCount) {
                br.labelCount = waitingBalls;
                br.countLabel = Util.join(waitingBalls, "\u00d7");
            }
            String caText = br.countLabel;
            float caY = st.floorY - (44.0f * density);
            dc.drawText(caText, st.launchX, caY, titlePaint);
        } else br.labelCount = -1;

        // Dots are drawn only at even point indices, so every other point of the simulated path is
        // shown.
        if (drawTrajectory && traj.length >= 4) {
            int i2 = 0;
            int step = 2;

            while (i2 < traj.length) {
                float tx = traj[i2];
                float ty = traj[i2 + 1];

                // Stops at the zeroed tail or at the stored point that fell below the board, so
                // points past the floor are never drawn.
                if (ty <= 0.0f || ty > b.bottom) break;
                int tt = i2 / step;

                boolean dotCandy = ((tt % 2) == 0);
                if (dotCandy)
                    dc.drawCircle(tx, ty, 5.0f * density, trajectoryPaint);
                i2 += step;
            }
        }

        if (st.isAiming) {
            dc.drawLine(st.aimStartX, st.aimStartY, st.aimEndX, st.aimEndY, br.aimLinePaint);
        }

        // Only the slots listed in activeSlots are visited, which keeps the cost at the number of
        // live particles, not the pool size.
        if (!cheapParticles) {
            ParticlePool particles = st.particles;
            DispatchLambda drawParticle = new DispatchLambda(br, 20, dc);

            int count = particles.activeCount;
            // Only the first activeCount entries of activeSlots are live. Each one indexes into the
            // particle item array.
            for (int i = 0; i < count; i++) {
                drawParticle.invoke(particles.slots[particles.activeSlots[i]]);
            }
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        GameViewModel vmd = this.viewModel;
        // With no view model, false is returned so the gesture is not consumed.
        if (vmd == null) return false;
        else {
            BrickGameEngine st = vmd.gameState;

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // DOWN is always consumed by returning true, so the view keeps getting MOVE
                    // and UP for this gesture even when aiming does not start.
                    this.touching = true;
                    float sx = event.getX();
                    float sy = event.getY();

                    // Aiming starts only in the AIMING phase and only while the anchor has not
                    // been moved.
                    if (st.phase == GamePhase.AIMING && !st.anchorMoved) {
                        st.isAiming = true;
                        // The aim vector runs from the launcher on the floor to the finger, not
                        // from where the touch began, so touching anywhere sets the direction.
                        st.aimStartX = st.launchX;
                        st.aimStartY = st.floorY;
                        st.aimEndX = sx;
                        st.aimEndY = sy;
                    }

                    invalidate();
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // touching is cleared first, so a second UP or CANCEL for the same gesture
                    // does nothing.
                    if (this.touching) {
                        this.touching = false;
                        BallPhysicsEngine physics = st.physics;

                        // isAiming is cleared before the launch check, so a short or cancelled
                        // drag also ends aiming and onDraw stops showing the preview.
                        if (st.isAiming && st.phase == GamePhase.AIMING) {
                            st.isAiming = false;

                            // The launch requires a drag of at least 10 px: dx = 6 and dy = 8 give
                            // exactly 100 and launch, while dx = 6 and dy = 7 give 85 and do not.
                            float dx = st.aimEndX - st.aimStartX;
                            float dy = st.aimEndY - st.aimStartY;
                            // A cancelled gesture and very short drags do not launch
                            if (event.getActionMasked() == MotionEvent.ACTION_UP && !(dy * dy + dx * dx < 100.0F)) {
                                // State: LAUNCHING
                                st.phase = GamePhase.LAUNCHING;
                                // Launch counters start at zero here. onDraw does not read them,
                                // but they are set before onLaunch runs.
                                st.launchedBallCount = 0;
                                st.launchTimer = 0.0F;

                                // launchAngle receives the launch angle computed from the anchor to
                                // the release point. It is the same clampAngle call that the
                                // preview path uses.
                                st.launchAngle = BallPhysicsEngine.clampAngle(st.aimStartX, st.aimStartY, st.aimEndX, st.aimEndY);

                                physics.accumulatedTime = 0.0F;

                                // Every ball is parked at the launcher, stopped, inactive and
                                // unlaunched, and its last-hit brick id is reset to -1, so no
                                // earlier round's state carries into this launch.
                                Iterator ballIterator = st.balls.iterator();

                                while (ballIterator.hasNext()) {
                                    Object next = ballIterator.next();
                                    Ball ball = (Ball) next;

                                    ball.setX(st.launchX);
                                    ball.setY(st.floorY);
                                    ball.setVx(0.0F);
                                    ball.setVy(0.0F);
                                    ball.setActive(false);
                                    ball.setLaunched(false);
                                    ball.lastHitBrickId = -1L;
                                }

                                // The callback runs only after the phase, angle and balls are set,
                                // so it sees a fully prepared launch.
                                LaunchCallback launchCallback = st.onLaunch;
                                if (launchCallback != null) launchCallback.invoke();
                            }

                        }

                        MutableStateFlow viewState = vmd.uiStateFlow;

                        Object value;
                        Object releaseValue;
                        // Read, copy and compareAndSet are retried until no other writer changed
                        // the state in between, so a concurrent update to the flow is not
                        // overwritten. isAiming goes into the new state along with the other
                        // arguments shown.
                        do {
                            value = viewState.getValue();
                            releaseValue = GameUiState.copy((GameUiState) value, 0,
                                    0, 0, 0, null, st.isAiming, null, false, false, false,
                                    null, 0.0f, 0.0f, 0, 0L, 0, false, false, 4194271);
                        } while (!viewState.compareAndSet(value, releaseValue));

                        // The redraw shows the preview gone and, on a launch, the parked balls.
                        invalidate();

                    }

                    return true;

                case MotionEvent.ACTION_MOVE:
                    if (this.touching) {
                        float mx = event.getX();
                        float my = event.getY();

                        // Only the aim end follows the finger. The start stays at the launcher
                        // captured on DOWN.
                        if (st.isAiming) {
                            st.aimEndX = mx;
                            st.aimEndY = my;
                        }

                        // The view model and state are read again before redrawing. A redraw is
                        // asked for only while aiming, so moves that do not aim cause no repaint.
                        vmd = this.viewModel;
                        if (vmd != null) {
                            st = vmd.gameState;
                            if (st != null && st.isAiming) invalidate();
                        }
                    }

                    return true;

                // Pointer and other actions go to the default View handling.
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
