/*
 * Holds scale-adjusted paints, fonts and reusable shapes for drawing the brick game, and draws
 * bricks and pulsing outlines with them. Paints are shared mutable fields, so each draw method
 * sets the colours and widths it needs before drawing. A number-to-string table is filled once in
 * the constructor for labels from 1 to 1000. Six colour paints are static, so every instance
 * shares them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.renvoto.brickblast.R;

import kotlin.ranges.RangesKt;

public final class BrickRenderer {

    /**
     * Multiplier for all stroke widths, text sizes and insets set in this class. For example,
     * scale 2 turns a 2f stroke into 4 pixels.
     */
    public final float scale;
    /**
     * Rounding radius used by drawGlow. With scale 2 it is 12 pixels. drawBlock draws square
     * corners and does not use it.
     */
    public final float cornerRadius;

    public final RectF boundsRect = new RectF();
    public final RectF clipRect = new RectF();
    public final Path blockPath = new Path();
    public final Path borderPath = new Path();
    public final RectF highlightRect = new RectF();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint frameStrokePaint;
    public final Paint innerStrokePaint;
    public final Paint brickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowStrokePaint;
    public final Paint ghostPaint;
    public final Paint thinStrokePaint;
    public final Paint edgeStrokePaint;
    public final Paint dotPaint;
    public final Paint dimPaint;
    public final Paint ballPaint;
    public final Paint shinePaint;
    public final Paint highlightStrokePaint;
    public final Paint launcherPaint;
    public final Paint launcherAuraPaint;
    public final Paint ringPaint;
    public final Paint aimLinePaint;
    public final Paint trajectoryPaint;
    public final Paint particlePaint;
    public final Paint numberPaint;
    public final Paint titlePaint;
    public final Paint hintPaint;

    public final Paint outerRingPaint;
    public final Paint innerRingPaint;
    public final Paint brickFillPaint;
    public final Paint brickLightPaint;
    public final Paint brickShadePaint;
    public final Paint brickGroovePaint;
    public final Paint brickEdgePaint;

    public final Typeface regularFont;
    public final Typeface boldFont;

    public boolean cachedPersianUi;
    public int labelCount = -1;
    public String countLabel = "";

    /**
     * Lookup table indexed by value. Index 0 holds the empty string and 1..1000 hold their decimal
     * text, so a caller can fetch a label without building a string. Any index outside 0..1000
     * throws.
     */
    public final String[] numberStrings = new String[1001];

    public BrickRenderer(Context context, float scale) {
        this.scale = scale;
        cornerRadius = 6f * scale;

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * scale);

        frameStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frameStrokePaint.setStyle(Paint.Style.STROKE);
        frameStrokePaint.setStrokeWidth(3f * scale);

        innerStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerStrokePaint.setStyle(Paint.Style.STROKE);
        innerStrokePaint.setStrokeWidth(2f * scale);

        // Configured but never stored.
        Paint unusedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unusedStrokePaint.setStyle(Paint.Style.STROKE);
        unusedStrokePaint.setStrokeWidth(1.5f * scale);
        unusedStrokePaint.setColor(Color.argb(38, 255, 255, 255));

        glowStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowStrokePaint.setStyle(Paint.Style.STROKE);

        ghostPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        thinStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thinStrokePaint.setStyle(Paint.Style.STROKE);
        thinStrokePaint.setStrokeWidth(1f * scale);

        edgeStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgeStrokePaint.setStyle(Paint.Style.STROKE);
        edgeStrokePaint.setStrokeWidth(2f * scale);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        highlightStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightStrokePaint.setStyle(Paint.Style.STROKE);
        highlightStrokePaint.setStrokeWidth(1.5f * scale);
        highlightStrokePaint.setColor(Color.argb(89, 255, 255, 255));

        launcherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        launcherAuraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        launcherAuraPaint.setStyle(Paint.Style.STROKE);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2f * scale);

        aimLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        aimLinePaint.setColor(Color.argb(153, 255, 255, 255));
        aimLinePaint.setStyle(Paint.Style.STROKE);
        aimLinePaint.setStrokeWidth(3f * scale);

        trajectoryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        particlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Anti-aliasing and subpixel text are switched off for brick numbers. CENTER alignment
        // makes the x passed to drawText the middle of the text.
        numberPaint = new Paint();
        numberPaint.setAntiAlias(false);
        numberPaint.setSubpixelText(false);
        numberPaint.setLinearText(false);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(14f * scale);
        numberPaint.setColor(Color.WHITE);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(20f * scale);

        // Fake bold is applied by the paint itself, independent of the chosen typeface.
        titlePaint.setFakeBoldText(true);

        hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextSize(16f * scale);
        hintPaint.setColor(Color.parseColor("#FFD600"));

        outerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth(2f * scale);
        outerRingPaint.setColor(Color.argb(179, 128, 216, 255));

        innerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerRingPaint.setStyle(Paint.Style.STROKE);
        innerRingPaint.setStrokeWidth(2f * scale);
        innerRingPaint.setColor(Color.argb(128, 128, 216, 255));

        brickFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Every brick paint turns off anti-aliasing after the constructor sets it, so brick edges
        // and lines stay pixel-sharp.
        brickFillPaint.setAntiAlias(false);

        brickLightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brickLightPaint.setAntiAlias(false);
        brickLightPaint.setStyle(Paint.Style.STROKE);
        brickLightPaint.setStrokeWidth(2f * scale);

        brickShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brickShadePaint.setAntiAlias(false);
        brickShadePaint.setStyle(Paint.Style.STROKE);
        brickShadePaint.setStrokeWidth(2f * scale);

        brickGroovePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brickGroovePaint.setAntiAlias(false);

        brickEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brickEdgePaint.setAntiAlias(false);

        // Fonts are loaded once here from app resources. The regular and bold variants are held
        // separately.
        regularFont = ResourcesCompat.getFont(context, R.font.vazir_regular);
        boldFont = ResourcesCompat.getFont(context, R.font.vazir_bold);

        for (int i = 0; i <= 1000; i++) {
            // Zero maps to the empty string, so a count of 0 shows no label.
            numberStrings[i] = i == 0 ? "" : String.valueOf(i);
        }
    }

    /**
     * The static colour paints are created once per process. Their colours are set in the static
     * block below.
     */
    public static final Paint cyanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static final Paint yellowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static final Paint greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static final Paint orangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static final Paint purplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static final Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        cyanPaint.setColor(Color.parseColor("#00E5FF"));
        yellowPaint.setColor(Color.parseColor("#FFD600"));
        greenPaint.setColor(Color.parseColor("#00E676"));
        orangePaint.setColor(Color.parseColor("#FF5722"));
        purplePaint.setColor(Color.parseColor("#E040FB"));
        redPaint.setColor(Color.parseColor("#FF1744"));
    }

    /**
     * Draws a bevelled brick. hp picks the decoration. Up to 12
     * gives a brown lower band, 13..19 gives nothing extra, 20..31 gives a centre square, and 32
     * or more gives two light corner squares. A new RectF is allocated on each call.
     */
    public final void drawBlock(Canvas canvas, RectF baseRect, int color, int hp) {
        // Each side moves in by one scaled pixel. For example, a 40×20 base at scale 2 becomes
        // 36×16.
        float inset = 1f * scale;
        RectF rect = new RectF(
                baseRect.left + inset, baseRect.top + inset,
                baseRect.right - inset, baseRect.bottom - inset
        );

        // A base rectangle thinner than twice the inset collapses, and then nothing is drawn.
        if (rect.width() <= 0 || rect.height() <= 0) return;

        Paint bp = brickFillPaint;
        bp.setColor(color);
        canvas.drawRect(rect, bp);

        if (hp <= 12) {
            // The top 32% keeps the brick colour and the remainder is painted over. With a height
            // of 20 the split falls at y offset 6.4.
            float grooveY = rect.height() * 0.32f;
            bp.setColor(color);
            canvas.drawRect(rect.left, rect.top, rect.right, rect.top + grooveY, bp);
            brickGroovePaint.setColor(Color.parseColor("#6D4C41"));
            canvas.drawRect(rect.left, rect.top + grooveY, rect.right, rect.bottom, brickGroovePaint);
            brickGroovePaint.setColor(Color.parseColor("#5D4037"));
            // A 2*scale strip along the bottom is drawn last, so it sits on top of the lower band.
            canvas.drawRect(rect.left, rect.bottom - 2 * scale, rect.right, rect.bottom, brickGroovePaint);
        }

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        // Each channel moves 38% of the way toward 255 for the highlight. A channel of 100 becomes
        // 100 + 155×0.38 = 158.9, truncated to 158.
        int lr = RangesKt.coerceIn((int) (r + (255 - r) * 0.38f), 0, 255);
        int lg = RangesKt.coerceIn((int) (g + (255 - g) * 0.38f), 0, 255);
        int lb = RangesKt.coerceIn((int) (b + (255 - b) * 0.38f), 0, 255);
        brickLightPaint.setColor(Color.rgb(lr, lg, lb));

        // The shade keeps 52% of each channel, so 100 becomes 52.
        int dr = RangesKt.coerceIn((int) (r * 0.52f), 0, 255);
        int dg = RangesKt.coerceIn((int) (g * 0.52f), 0, 255);
        int db = RangesKt.coerceIn((int) (b * 0.52f), 0, 255);
        brickShadePaint.setColor(Color.rgb(dr, dg, db));

        // Top and left edges take the light colour and bottom and right edges take the shade. This
        // gives a raised look, because the edges are drawn after the fill and overlay it.
        canvas.drawLine(rect.left, rect.top, rect.right, rect.top, brickLightPaint);
        canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, brickLightPaint);

        canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, brickShadePaint);
        canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, brickShadePaint);

        if (hp >= 32) {
            brickGroovePaint.setColor(Color.argb(210, 230, 230, 230));
            // At scale 1 the first square spans 3..6.6 from the top-left corner (3.6 px). The
            // second spans 10.5..3 in from the bottom-right corner (7.5 px), so the two squares
            // differ in size.
            float glintSize = 3f * scale;
            canvas.drawRect(
                    rect.left + glintSize,
                    rect.top + glintSize,
                    rect.left + 2.2f * glintSize,
                    rect.top + 2.2f * glintSize,
                    brickGroovePaint
            );
            canvas.drawRect(
                    rect.right - 3.5f * glintSize,
                    rect.bottom - 3.5f * glintSize,
                    rect.right - glintSize,
                    rect.bottom - glintSize,
                    brickGroovePaint
            );
        } else if (hp >= 20 && hp < 32) {
            brickGroovePaint.setColor(Color.argb(160, 180, 140, 100));
            // The centre square has side 2×crackLen = 5×scale, so it is 5 pixels at scale 1.
            float crackLen = 2.5f * scale;
            canvas.drawRect(
                    rect.centerX() - crackLen, rect.centerY() - crackLen,
                    rect.centerX() + crackLen, rect.centerY() + crackLen,
                    brickGroovePaint
            );
        }
    }

    /**
     * Draws two pulsing outlines. pulse runs 0..1 and repeats every 2π/3.2 ≈ 1.96 units of time.
     * centerX shifts neighbours out of step, by a whole cycle every 2π/0.008 ≈ 785 pixels.
     */
    public final void drawGlow(Canvas canvas, RectF rect, int color, float centerX, float time) {
        // The sine is shifted from −1..1 into 0..1. For example, pulse 0.5 gives a first stroke of
        // alpha 105 and width 4.5×scale.
        float pulse = 0.5f + (float) Math.sin(centerX * 0.008f + time * 3.2f) * 0.5f;

        glowStrokePaint.setStrokeWidth(scale * (2.5f + pulse * 4f));
        glowStrokePaint.setColor(Color.argb(
                (int) (55 + 100 * pulse),
                Color.red(color), Color.green(color), Color.blue(color)
        ));
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, glowStrokePaint);

        // The second, fainter and wider pass reuses the same paint. Its colour and width are reset
        // before drawing. At pulse 0.5 it gets alpha 37 and width 7.5×scale.
        glowStrokePaint.setColor(Color.argb(
                (int) (20 + 35 * pulse),
                Color.red(color), Color.green(color), Color.blue(color)
        ));
        glowStrokePaint.setStrokeWidth(scale * (5f + pulse * 5f));
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, glowStrokePaint);
    }
}
