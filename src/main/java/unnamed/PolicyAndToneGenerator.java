/*
 * One class serves many unrelated interfaces, and the int kind chosen at construction picks the
 * behaviour of the methods that switch on it. For equality, kind 0 compares references and any
 * other kind uses ObjectsUtil.areEqual. For arrangement, kind 21 centres and any other kind spaces
 * items between. toString gives fixed names for a few kinds. The public static instances cover
 * kinds 0 through 10, and the ComponentHost constructor gives kind 16. Most other overrides return
 * fixed values such as 0, false, null, NaN or the unspecified colour, whatever the kind. Two
 * static helpers ignore kind: one writes a mono 16-bit WAV tone to disk, the other builds a
 * vertical gradient brush.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;

public final class PolicyAndToneGenerator implements EquivalencePolicy, DecayCurve, VelocityCurve, ThresholdProvider, MenuCloseCallback, ForegroundStyle, ColorSource, MetricsCalculator, BrushSource, AlphaSource, EmptyContext, ErrorContext, SpacingArrangement, CenterArrangement, SubMenuCallback, HorizontalArranger, LayoutMeasurer {
    /**
     * Selects behaviour in equivalent, arrange, measure and toString, and stays fixed for the
     * object's lifetime.
     */
    public final int kind;
    /**
     * Kind 0 is the only kind for which equivalent compares with ==.
     */
    public static final PolicyAndToneGenerator REFERENTIAL_EQUALITY = new PolicyAndToneGenerator(0);
    public static final PolicyAndToneGenerator VARIANT = new PolicyAndToneGenerator(1);
    public static final PolicyAndToneGenerator VARIANT_1 = new PolicyAndToneGenerator(2);
    public static final PolicyAndToneGenerator VARIANT_2 = new PolicyAndToneGenerator(3);
    public static final PolicyAndToneGenerator VARIANT_3 = new PolicyAndToneGenerator(4);
    public static final PolicyAndToneGenerator VARIANT_4 = new PolicyAndToneGenerator(5);
    /**
     * Kind 6 compares through ObjectsUtil.areEqual and reports itself as StructuralEqualityPolicy.
     */
    public static final PolicyAndToneGenerator STRUCTURAL_EQUALITY = new PolicyAndToneGenerator(6);
    public static final PolicyAndToneGenerator VARIANT_5 = new PolicyAndToneGenerator(7);
    public static final PolicyAndToneGenerator VARIANT_6 = new PolicyAndToneGenerator(8);
    public static final PolicyAndToneGenerator VARIANT_7 = new PolicyAndToneGenerator(9);
    public static final PolicyAndToneGenerator VARIANT_8 = new PolicyAndToneGenerator(10);
    public static final MetricsDefaults DEFAULT_CONFIG = new MetricsDefaults();

    /**
     * Sets kind 16, which no switch handles specially, so this object takes the default branch
     * everywhere. The host argument is not kept.
     */
    public PolicyAndToneGenerator(ComponentHost host) {
        this.kind = 16;
        RuntimeSupport.INSTANCE.getClass();
    }

    public PolicyAndToneGenerator(int kind) {
        this.kind = kind;
    }

    /**
     * Writes a 44-byte header and then sampleCount little-endian 16-bit samples to
     * directory/fileName, replacing any previous content, and returns the absolute path. frequency
     * is in hertz. noiseAmount weights noise against the tone: 0 gives a pure tone and 1 gives
     * pure noise. volume scales the result before it is clamped to the 16-bit range. The file is
     * closed on both the normal path and the throwing path.
     */
    public static final String generateToneWav(File directory, String fileName, int durationMs, float frequency, float noiseAmount, float volume) throws IOException {
        File outputFile = new File(directory, fileName);
        // Samples at 22050 per second, so 500 ms gives 11025 samples. Zero or negative durations
        // are raised to one sample. The product uses int arithmetic, so durations above 97391 ms
        // overflow before the division.
        int sampleCount = (22050 * durationMs) / 1000;
        if (sampleCount < 1) {
            sampleCount = 1;
        }
        // Each mono 16-bit sample takes two bytes, so 11025 samples need 22050 data bytes.
        int dataSize = sampleCount * 2;
        RandomAccessFile randomAccessFile = new RandomAccessFile(outputFile, "rw");
        try {
            // Truncates any existing file first, so a longer earlier file leaves no trailing bytes
            // after the new data.
            randomAccessFile.setLength(0L);
            // The RIFF size counts everything after its own 8-byte preamble: the 44 header bytes
            // minus 8, plus the data. For example, 22050 + 36 = 22086.
            int riffSize = dataSize + 36;
            // 44-byte WAV header: PCM, mono, 22050 Hz, 16 bit
            ByteBuffer byteBufferOrder = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            byte[] bytes = "RIFF".getBytes(Charsets.UTF_8);
            bytes.getClass();
            byteBufferOrder.put(bytes);
            byteBufferOrder.putInt(riffSize);
            byte[] bytes2 = "WAVE".getBytes(Charsets.UTF_8);
            bytes2.getClass();
            byteBufferOrder.put(bytes2);
            byte[] bytes3 = "fmt ".getBytes(Charsets.UTF_8);
            bytes3.getClass();
            byteBufferOrder.put(bytes3);
            // Chunk length 16 covers the fields from the format tag through bits per sample.
            byteBufferOrder.putInt(16);
            byteBufferOrder.putShort((short) 1);
            byteBufferOrder.putShort((short) 1);
            byteBufferOrder.putInt(22050);
            // Byte rate is 22050 samples times 2 bytes. The block align of 2 that follows is one
            // mono 16-bit frame.
            byteBufferOrder.putInt(44100);
            byteBufferOrder.putShort((short) 2);
            byteBufferOrder.putShort((short) 16);
            byte[] bytes4 = "data".getBytes(Charsets.UTF_8);
            bytes4.getClass();
            byteBufferOrder.put(bytes4);
            byteBufferOrder.putInt(dataSize);
            randomAccessFile.write(byteBufferOrder.array());
            // Sized exactly for the samples, so the loop fills it completely and array() writes no
            // spare bytes.
            ByteBuffer byteBufferOrder2 = ByteBuffer.allocate(dataSize).order(ByteOrder.LITTLE_ENDIAN);
            // sine tone mixed with white noise, with a short fade-in and a linear fade-out
            for (int sample = 0; sample < sampleCount; sample++) {
                double position = sample;
                // Falls linearly from 1 at the first sample to 1/sampleCount at the last, so the
                // tone ends close to silence.
                double fadeOut = MathUtils.clamp(1.0d - (position / sampleCount), 0.0d, 1.0d);
                // Ramps from 0 to 1 over the first 88.2 samples, about 4 ms at 22050 Hz. Sample 0
                // is therefore always 0, and sample 44 is scaled by about 0.5.
                double fadeIn = MathUtils.clamp(position / 88.2d, 0.0d, 1.0d);
                // The phase is 2π times frequency times t, where t = sample / 22050 seconds. At
                // 440 Hz, one cycle spans about 50 samples.
                double tone = Math.sin(frequency * 6.283185307179586d * (position / 22050.0d));
                DefaultRandom defaultInstance = RandomBase.Default;
                // Multiplying by 2 and subtracting 1 turns a draw in [0, 1) into one in [-1, 1).
                double noise = (RandomBase.defaultRandom.getImpl().nextDouble() * 2.0d) - 1.0d;
                double mix = noiseAmount;
                // Blends tone and noise by mix, applies both fades and volume, then scales to
                // 32767. The clamp to the short range makes a volume above 1 saturate instead of
                // wrapping.
                byteBufferOrder2.putShort((short) MathUtils.clampInt((int) ((((1.0d - mix) * tone) + (noise * mix)) * fadeIn * fadeOut * volume * 32767.0d), -32768, 32767));
            }
            randomAccessFile.write(byteBufferOrder2.array());
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(randomAccessFile, th);
            }
        }
        randomAccessFile.close();
        String absolutePath = outputFile.getAbsolutePath();
        absolutePath.getClass();
        return absolutePath;
    }

    /**
     * Builds a GradientBrush from the given list and two packed offsets; the list is passed
     * through as is.
     */
    public static GradientBrush verticalGradient(List list) {
        // packed (x, y) offsets: start (0, 0), end (0, +infinity)
        long bits = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        // Each offset keeps x's raw float bits in the high 32 bits and y's in the low 32. The mask
        // stops a sign-extended y from overwriting x.
        long bits2 = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new GradientBrush(list, bits, bits2);
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }

    @Override
    public long getColor() {
        Color.Companion companion = Color.Companion;
        return ColorKt.UnspecifiedColor;
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        // Only kind 0 uses identity. Every other kind, including STRUCTURAL_EQUALITY and the
        // VARIANT instances, goes through ObjectsUtil.areEqual.
        switch (this.kind) {
            case 0:
                return first == second;
            default:
                return ObjectsUtil.areEqual(first, second);
        }
    }

    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int kind = this.kind;
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Kind 21 centres the items and every other kind spaces them between. Any layout direction
        // other than Ltr passes true as the last argument instead of false.
        switch (kind) {
            case 21:
                if (layoutDirection == ltr) {
                    ArrangementMath.placeCenter(totalSize, sizes, outPositions, false);
                } else {
                    ArrangementMath.placeCenter(totalSize, sizes, outPositions, true);
                }
                return;
            default:
                if (layoutDirection == ltr) {
                    ArrangementMath.placeSpaceBetween(totalSize, sizes, outPositions, false);
                } else {
                    ArrangementMath.placeSpaceBetween(totalSize, sizes, outPositions, true);
                }
                return;
        }
    }

    @Override
    public long durationNanos(float initialVelocity) {
        return 0L;
    }

    @Override
    public float getDefaultScale() {
        switch (this.kind) {
            case 21:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public float velocityThreshold() {
        return 0.0F;
    }

    @Override
    public float targetValue(float initialValue, float initialVelocity) {
        return 0.0F;
    }

    @Override
    public UiComponents getBrush() {
        return null;
    }

    @Override
    public WindowMetricsInfo computeWindowMetrics(Context context, DensityProvider density) {
        // Calling getClass on density fails fast with a NullPointerException before any
        // unwrapping.
        density.getClass();
        Context current = context;
        // Walks base contexts until it reaches an Activity, an InputMethodService or a wrapper
        // with no base. If the walk reaches a context that is not a wrapper, it falls back to the
        // caller's original context rather than the innermost one.
        while (true) {
            if (!(current instanceof ContextWrapper)) {
                current = context;
                break;
            }
            if (current instanceof Activity || current instanceof InputMethodService) {
                break;
            }
            ContextWrapper contextWrapper = (ContextWrapper) current;
            if (contextWrapper.getBaseContext() == null) {
                break;
            }
            current = contextWrapper.getBaseContext();
            current.getClass();
        }
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            BoundsSupport.INSTANCE.getClass();
            int sdkInt = Build.VERSION.SDK_INT;
            // The bounds calculator depends on SDK level: R and above use the modern one, Q uses
            // API_29, P uses API_28, and older levels use BASE. Density comes from the activity.
            return new WindowMetricsInfo(new Bounds((sdkInt >= Build.VERSION_CODES.R ? ModernBoundsCalculator.INSTANCE : sdkInt >= Build.VERSION_CODES.Q ? LegacyBoundsCalculators.API_29 : sdkInt >= Build.VERSION_CODES.P ? LegacyBoundsCalculators.API_28 : LegacyBoundsCalculators.BASE).computeBounds(activity)), density.densityOf(activity));
        }
        // After unwrapping, any context other than an Activity, an InputMethodService or an
        // Application is rejected.
        if (!(current instanceof InputMethodService) && !(current instanceof Application)) {
            Errors.throwIllegalArgument("Must provide a UiContext or Application Context");
            return null;
        }
        // Asks the caller's original context for the window service and reports the default
        // display's full real size, starting at origin (0, 0).
        Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        return new WindowMetricsInfo(new Rect(0, 0, point.x, point.y), density.densityOf(context));
    }

    @Override
    public void measure(int totalSize, MeasureContext scope, int[] sizes, int[] outPositions) {
        // Same split as arrange, but always passes false, since no layout direction is given.
        switch (this.kind) {
            case 21:
                ArrangementMath.placeCenter(totalSize, sizes, outPositions, false);
                break;
            default:
                ArrangementMath.placeSpaceBetween(totalSize, sizes, outPositions, false);
                break;
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        return false;
    }

    @Override
    public float velocityAt(float initialVelocity, long playTimeNanos) {
        return 0.0F;
    }

    @Override
    public float valueAt(float initialValue, float initialVelocity, long playTimeNanos) {
        return 0.0F;
    }

    @Override
    public String toString() {
        // Only kinds 0, 6, 21, 22, 28 and 29 have fixed names; all other kinds fall back to
        // Object.toString.
        switch (this.kind) {
            case 0:
                return "ReferentialEqualityPolicy";
            case 6:
                return "StructuralEqualityPolicy";
            case 21:
                return "Arrangement#Center";
            case 22:
                return "Arrangement#SpaceBetween";
            case 28:
                return "Empty";
            case 29:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
