package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;

import com.renvoto.brickblast.R;
import com.renvoto.brickblast.domain.model.Achievement;
import com.renvoto.brickblast.domain.model.AchievementMetric;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Abstract and made only of static members, so it works as a namespace and cannot be instantiated
 * directly.
 */
public abstract class GameUiHelpers {

    /**
     * Composable button made of an outer row that holds a 64-unit circular box with the icon and
     * multiplier text, followed by a state label. The state is decided in order: boost active
     * first, then disabled (not playing, already active, or unaffordable), then ready. The
     * caller's own change bits arrive in $changed, and the restart block registered at the end can
     * rerun the call with the same arguments.
     */
    public static final void speedBoostButton(int runCoins, int freeRemaining, long walletCoins, int price, boolean boostActive, boolean isPlaying, Function0 onClick, Modifier modifier, Composer c, int $changed) {
        Composer $composer = c.startRestartGroup(-1408574769);
        // Every parameter contributes its own "changed" bits to the dirty mask.
        int $dirty = $changed;
        // For each parameter, the larger flag is set when the composer reports a change and the
        // smaller one when it does not; for example, runCoins adds 4 when changed and 2 otherwise.
        $dirty |= $composer.changed(runCoins) ? 4 : 2;
        $dirty |= $composer.changed(freeRemaining) ? 32 : 16;
        $dirty |= $composer.changed(walletCoins) ? 256 : 128;
        $dirty |= $composer.changed(price) ? 2048 : 1024;
        $dirty |= $composer.changed(boostActive) ? 16384 : 8192;
        $dirty |= $composer.changed(isPlaying) ? 131072 : 65536;
        $dirty |= $composer.changedInstance(onClick) ? 1048576 : 524288;
        $dirty |= $composer.changed(modifier) ? 8388608 : 4194304;
        // shouldExecute decides from the masked dirty bits and the lowest bit whether the body
        // runs. When it does not, the else branch skips to the group end and the previous output
        // stays in place.
        if ($composer.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
            // Reduced motion switches off both the pulse and the glow animation and leaves their
            // resting values.
            boolean reducedMotion = CoreUtils.isReducedMotion($composer);
            // Summed as longs so that runCoins plus walletCoins cannot wrap past
            // Integer.MAX_VALUE. Any free use left makes the boost affordable regardless of coins.
            final boolean affordable = freeRemaining > 0 || (((long) runCoins) + walletCoins >= ((long) price));
            // Clicks are enabled from this flag alone. affordable only changes colours, animation
            // and tint, so an unaffordable button that is playing and inactive still passes clicks
            // to onClick.
            final boolean isClickable = isPlaying && !boostActive;
            float pulseScale;
            // The pulse runs only for a ready button when motion is not reduced. The scale moves
            // between 1.0 and 1.08 with a spec from SpecFactory.repeatable with 900 and
            // EASE_IN_OUT; in every other case the scale stays at 1.0.
            if (!reducedMotion && isClickable && !boostActive && affordable) {
                // Each branch opens a replace group with its own key, even the empty one, so the
                // animation's remembered slots in one branch are never matched against the other
                // branch when the condition flips.
                $composer.startReplaceGroup(-1019871117);
                InfiniteTransition pulseTransition = AnimationHelper.rememberInfiniteTransition("speedBoostPulse", $composer);
                TweenSpec factoryKeyRepeatable$default = SpecFactory.repeatable(900, 2, Easings.EASE_IN_OUT);
                pulseScale = ((Number) AnimationHelper.animateFloat(pulseTransition, 1.0f, 1.08f, new AnimationSpecProvider(factoryKeyRepeatable$default), "speedBoostPulseScale", $composer).state.getValue()).floatValue();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1019907263);
                $composer.endReplaceGroup();
                pulseScale = 1.0f;
            }
            float glowAlpha;
            // The glow alpha animates between 0.35 and 0.85 under the same conditions as the
            // pulse. Otherwise it rests at 0.35, which is the animation's lower bound. The value
            // is only read by the ready border further down.
            if (!reducedMotion && isClickable && affordable) {
                $composer.startReplaceGroup(-1019361167);
                InfiniteTransition glowTransition = AnimationHelper.rememberInfiniteTransition("speedBoostGlow", $composer);
                TweenSpec factoryKeyRepeatable$default2 = SpecFactory.repeatable(1100, 2, Easings.EASE_IN_OUT);
                glowAlpha = ((Number) AnimationHelper.animateFloat(glowTransition, 0.35f, 0.85f, new AnimationSpecProvider(factoryKeyRepeatable$default2), "speedBoostGlowAlpha", $composer).state.getValue()).floatValue();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1019400258);
                $composer.endReplaceGroup();
                glowAlpha = 0.35f;
            }
            String label;
            // Label precedence: active beats free uses, and a free use beats the price. For
            // example, freeRemaining 2 with price 50 shows the free string with 2, not the cost.
            if (boostActive) {
                $composer.startReplaceGroup(-725604582);
                label = StringResources.stringResource(R.string.speed_boost_active, $composer);
                $composer.endReplaceGroup();
            } else if (freeRemaining > 0) {
                $composer.startReplaceGroup(-725602035);
                label = StringResources.stringResource(R.string.speed_boost_free, new Object[]{freeRemaining}, $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-725599517);
                label = StringResources.stringResource(R.string.speed_boost_cost, new Object[]{price}, $composer);
                $composer.endReplaceGroup();
            }
            // primary and subtleStroke are reused later for the border, the icon tint and the
            // label colour. subtleStroke is overwritten near the end, after the box and icon have
            // used its first value, so moving that reassignment earlier would change their
            // colours.
            final long primary = ColorUtils.colorOf(4294938880L);
            long subtleStroke = ColorUtils.colorOf(4285132974L);
            LinearGradientBrush brush;
            // The gradient follows the same three states as the border below. Active blends
            // translucent subtleStroke into a second colour. Disabled uses a single colour at
            // alpha 0.25 and 0.15. Ready goes from primary at 0.55 to another colour at 0.45.
            if (boostActive) {
                Color[] colorArr = new Color[2];
                long tColorWithAlpha = ColorOps.copy(0.35f, subtleStroke);
                colorArr[0] = ColorOps.box(tColorWithAlpha);
                long tColorWithAlpha2 = ColorOps.copy(0.5f, ColorUtils.colorOf(4279983648L));
                colorArr[1] = ColorOps.box(tColorWithAlpha2);
                List listListOf = ObjectsUtil.listOf(colorArr);
                brush = new LinearGradientBrush(listListOf, 0L, 9187343241974906880L);
            } else if (!isClickable || !affordable) {
                Color[] colorArr2 = new Color[2];
                long jColorWithAlpha3 = ColorUtils.colorOf(4287137928L);
                long tColorWithAlpha3 = ColorOps.copy(0.25f, jColorWithAlpha3);
                colorArr2[0] = ColorOps.box(tColorWithAlpha3);
                long tColorWithAlpha4 = ColorOps.copy(0.15f, jColorWithAlpha3);
                colorArr2[1] = ColorOps.box(tColorWithAlpha4);
                List listListOf2 = ObjectsUtil.listOf(colorArr2);
                brush = new LinearGradientBrush(listListOf2, 0L, 9187343241974906880L);
            } else {
                Color[] colorArr3 = new Color[2];
                long tColorWithAlpha5 = ColorOps.copy(0.55f, primary);
                colorArr3[0] = ColorOps.box(tColorWithAlpha5);
                long tColorWithAlpha6 = ColorOps.copy(0.45f, ColorUtils.colorOf(4294929664L));
                colorArr3[1] = ColorOps.box(tColorWithAlpha6);
                List listListOf3 = ObjectsUtil.listOf(colorArr3);
                brush = new LinearGradientBrush(listListOf3, 0L, 9187343241974906880L);
            }
            // The scale wraps the caller's modifier before semantics are added, so the whole row,
            // label included, pulses.
            final Modifier scale$default = UiUtils.scale(modifier, pulseScale);
            // The semantics lambda captures label. It is rebuilt only when label changes or when
            // the slot is empty on the first composition, otherwise the remembered instance is
            // reused.
            boolean zChanged = $composer.changed(label);
            Object it$iv = $composer.rememberedValue();
            Object emptySlot = Slots.EMPTY;
            if (zChanged || it$iv == emptySlot) {
                it$iv = new DatabaseActionFunction(label, 20);
                $composer.updateRememberedValue(it$iv);
            }
            Modifier modifierSemantics$default = Semantics.semantics(scale$default, false, (Function1) it$iv);
            Alignment.Vertical verticalAlignment$iv = LayoutKeys.CENTER_VERTICALLY;
            // The outer row spaces its children 4 apart and centers them vertically.
            MeasurePolicy rowMeasurePolicy$iv = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(4.0f, new IndexedAlignment(0)), verticalAlignment$iv, $composer, 54);
            int compoundKeyHash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = Materializer.materialize(modifierSemantics$default, $composer);
            // Nodes are emitted in a fixed order: start a reusable node, create it on the first
            // composition or reuse it otherwise, set the measure policy, the locals and the key
            // hash, end the update, then set the materialized modifier. The matching endNode comes
            // after the children. The same sequence repeats for the box and the inner row.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, $composer, rowMeasurePolicy$iv);
            NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, $composer, localMap$iv);
            Integer hash$iv = compoundKeyHash$iv;
            NodeUpdater.set(LayoutKeys.SET_COMPOSITE_KEY, $composer, hash$iv);
            NodeUpdater.endUpdate($composer);
            NodeUpdater.set(LayoutKeys.SET_MODIFIER, $composer, modifierMaterialize);
            Modifier it$I$iv = ModifierCompanion.INSTANCE;
            // The box is a 64-unit circle. It is clipped before the background is drawn, so the
            // gradient is cut to the circle.
            Modifier sizedModifier = SizeModifiers.size(it$I$iv, 64.0f);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier boxModifier$iv = Backgrounds.background(Backgrounds.clip(sizedModifier, circle), brush);
            long tColorWithAlpha7;
            // Border colour per state: active uses subtleStroke at 0.9, disabled uses the theme's
            // primary accent at 0.35, and ready uses primary at the animated glow alpha. Only the
            // disabled branch reads a composition local, inside its own group.
            if (boostActive) {
                $composer.startReplaceGroup(-71682025);
                $composer.endReplaceGroup();
                tColorWithAlpha7 = ColorOps.copy(0.9f, subtleStroke);
            } else if (!isClickable || !affordable) {
                $composer.startReplaceGroup(-71676648);
                AppTheme localColors$cachedThemeColors = (AppTheme) $composer.consume(ThemeLocals.LOCAL_THEME);
                tColorWithAlpha7 = ColorOps.copy(0.35f, localColors$cachedThemeColors.colors.primaryAccent);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-71679524);
                $composer.endReplaceGroup();
                tColorWithAlpha7 = ColorOps.copy(glowAlpha, primary);
            }
            SolidColor solidColor = new SolidColor(tColorWithAlpha7);
            Modifier borderModifier$iv = Backgrounds.border(boxModifier$iv, 2.0f, solidColor, circle);
            // The click interaction object is created once for this slot and is not keyed on any
            // parameter, so it survives changes to every argument.
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == emptySlot) {
                it$iv2 = new ClickHandler();
                $composer.updateRememberedValue(it$iv2);
            }
            // enabled is isClickable, so clicks stop while the boost runs or play is paused.
            // onClick is passed straight through.
            Modifier clickableModifier$iv = EffectHelpers.clickable(borderModifier$iv, (ClickHandler) it$iv2, null, isClickable, null, onClick, 24);
            MeasurePolicy boxPolicy$iv = BoxPolicies.boxMeasurePolicy(LayoutKeys.CENTER, false);
            int compoundKeyHash$iv2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = Materializer.materialize(clickableModifier$iv, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, $composer, boxPolicy$iv);
            NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, $composer, localMap$iv2);
            NodeUpdater.set(LayoutKeys.SET_COMPOSITE_KEY, $composer, compoundKeyHash$iv2);
            NodeUpdater.endUpdate($composer);
            NodeUpdater.set(LayoutKeys.SET_MODIFIER, $composer, modifierMaterialize2);
            // The inner row centers the icon and the multiplier text horizontally inside the
            // circle.
            MeasurePolicy measurePolicyRowMeasurePolicy = LayoutPolicies.rowMeasurePolicy(SpecFactory.CENTER, verticalAlignment$iv, $composer, 48);
            int compoundKeyHash$iv3 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap$iv3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = Materializer.materialize(it$I$iv, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, $composer, measurePolicyRowMeasurePolicy);
            NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, $composer, localMap$iv3);
            NodeUpdater.set(LayoutKeys.SET_COMPOSITE_KEY, $composer, compoundKeyHash$iv3);
            NodeUpdater.endUpdate($composer);
            NodeUpdater.set(LayoutKeys.SET_MODIFIER, $composer, modifierMaterialize3);
            // The speed icon is built once and cached for later compositions.
            ImageVector speedIcon = StringResources.cachedSpeedIcon;
            // Builds two closed subpaths filled with one solid colour. Some arc nodes are appended
            // directly to the builder's node list instead of through builder methods, so the node
            // order is exactly the order written here.
            if (speedIcon == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Speed", false);
                int tint = IconDefaults.DEFAULT_TINT;
                SolidColor solidColor2 = new SolidColor(ColorUtils.colorOf(4278190080L));
                PathBuilder pathBuilder = new PathBuilder(2);
                ArrayList nodes = (ArrayList) pathBuilder.buffer;
                pathBuilder.moveTo(20.38f, 8.57f);
                pathBuilder.lineToRelative(-1.23f, 1.85f);
                pathBuilder.arcToRelative(8.0f, 8.0f, -0.22f, 7.58f, true);
                pathBuilder.lineTo(5.07f, 18.0f);
                nodes.add(new ArcNode(8.0f, 8.0f, 15.58f, 6.85f, true));
                pathBuilder.lineToRelative(1.85f, -1.23f);
                nodes.add(new ArcNode(10.0f, 10.0f, 3.35f, 19.0f, false));
                pathBuilder.arcToRelative(2.0f, 2.0f, 1.72f, 1.0f, false);
                pathBuilder.horizontalLineToRelative(13.85f);
                pathBuilder.arcToRelative(2.0f, 2.0f, 1.74f, -1.0f, false);
                pathBuilder.arcToRelative(10.0f, 10.0f, -0.27f, -10.44f, false);
                pathBuilder.close();
                pathBuilder.moveTo(10.59f, 15.41f);
                pathBuilder.arcToRelative(2.0f, 2.0f, 2.83f, 0.0f, false);
                pathBuilder.lineToRelative(5.66f, -8.49f);
                pathBuilder.lineToRelative(-8.49f, 5.66f);
                pathBuilder.arcToRelative(2.0f, 2.0f, 0.0f, 2.83f, false);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, nodes, solidColor2);
                speedIcon = imageVectorBuilder.build();
                StringResources.cachedSpeedIcon = speedIcon;
            }
            // The icon uses subtleStroke while the boost is active and primary otherwise,
            // including in the disabled state.
            long iconTint = boostActive ? subtleStroke : primary;
            RTLHelper.Icon(speedIcon, null, SizeModifiers.size(it$I$iv, 26.0f), iconTint, $composer, 432, 0);
            TextComposables.text(StringResources.stringResource(R.string.speed_boost_multiplier_label, $composer), (Modifier) null, ColorUtils.colorOf(4294967295L), StringResources.sp(12), FontWeight.Companion.getBold(), 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 261034);
            // The first endNode closes the inner row and the second closes the circular box; the
            // outer row stays open for the label.
            $composer.endNode();
            $composer.endNode();
            // The label colour reuses subtleStroke. It is kept while active, set to primary when
            // ready, and read from the theme's onSurfaceVariant when disabled.
            if (boostActive) {
                $composer.startReplaceGroup(-71638992);
                $composer.endReplaceGroup();
            } else if (isClickable && affordable) {
                $composer.startReplaceGroup(-71637205);
                $composer.endReplaceGroup();
                subtleStroke = primary;
            } else {
                $composer.startReplaceGroup(-71635371);
                subtleStroke = ((AppTheme) $composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurfaceVariant;
                $composer.endReplaceGroup();
            }
            // The label is the last child, and the endNode after it closes the outer row.
            TextComposables.text(label, (Modifier) null, subtleStroke, StringResources.sp(11), FontWeight.Companion.getSemiBold(), 0L, new TextAlignment(3), 0L, 0, false, 2, 0, null, $composer, 1597440, 24576, 244650);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // When the composer returns a scope, it receives a block holding the same arguments and
        // the original $changed, so this call can rerun on its own.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(runCoins, freeRemaining, walletCoins, price, boostActive, isPlaying, onClick, modifier, $changed));
        }
    }

    /**
     * Maps each metric to a fixed emoji. Any other value goes to Errors.fail, and null is returned
     * only if that call comes back.
     */
    public static final String metricIcon(AchievementMetric metric) {
        switch (metric) {
            case ROUND:
                return "🏁";
            case BRICKS:
                return "🧱";
            case COINS:
                return "🪙";
            case BALLS:
                return "⚪";
            case PLAY_TIME:
                return "⏱️";
            case GAMES:
                return "🎮";
            default:
                Errors.fail();
                return null;
        }
    }

    /**
     * Updates the sample queues kept in path.buffer for one pointer event. f2.c is written with
     * the event's uptime at the end of every call and serves as the reference for the gap check.
     */
    public static final void resetBuffers(PathBuilder path, PointerInput vh) {
        VelocityTracker f2 = (VelocityTracker) path.buffer;
        SampleQueue sampleQueue = f2.b;
        SampleQueue sampleQueue2 = f2.a;
        boolean reset = VelocityUtils.isReset(vh);
        long j2 = vh.uptimeMillis;
        // A reset event clears both queues: every slot is set to null, the write index goes back
        // to 0 and the time reference to 0.
        if (reset) {
            Sample[] sampleArr = sampleQueue2.samples;
            Arrays.fill(sampleArr, 0, sampleArr.length, (Object) null);
            sampleQueue2.index = 0;
            Sample[] sampleArr2 = sampleQueue.samples;
            Arrays.fill(sampleArr2, 0, sampleArr2.length, (Object) null);
            sampleQueue.index = 0;
            f2.c = 0L;
        }
        // While not moving, each change in vh.changes is passed to f2.a with its own uptime and
        // packed position, followed by the event's own position at its uptime.
        if (!VelocityUtils.isMoving(vh)) {
            List changes = vh.changes();
            int size = changes.size();
            for (int index$iv = 0; index$iv < size; index$iv++) {
                PointerChange it = (PointerChange) changes.get(index$iv);
                f2.a(it.uptimeMillis, OffsetPacker.packOffset(it.position, 0L));
            }
            f2.a(j2, OffsetPacker.packOffset(vh.position, 0L));
        }
        // During movement, a gap of more than 40 ms since the previous recorded uptime drops all
        // samples. For example, a previous uptime of 1000 with a current one of 1050 clears the
        // queues, while 1030 keeps them.
        if (VelocityUtils.isMoving(vh) && j2 - f2.c > 40L) {
            Sample[] sampleArr3 = sampleQueue2.samples;
            Arrays.fill(sampleArr3, 0, sampleArr3.length, (Object) null);
            sampleQueue2.index = 0;
            Sample[] sampleArr4 = sampleQueue.samples;
            Arrays.fill(sampleArr4, 0, sampleArr4.length, (Object) null);
            sampleQueue.index = 0;
            f2.c = 0L;
        }
        // Stored on every path, including after a clear, so the next gap is measured from this
        // event.
        f2.c = j2;
    }

    /**
     * Returns a state that starts at obj and is driven by a producer block for stateSource running
     * in coroutineContext. Bit 2 of $default means the context argument was left out and the
     * default context is used. The three rememberedValue reads must keep this order on every
     * composition because slots are matched by position.
     */
    public static final MutableStateBox rememberStateHolder(StateSource stateSource, Object obj, CoroutineContext coroutineContext, Composer $this$rememberStateHolder, int $changed, int $default) {
        if (($default & 2) != 0) {
            coroutineContext = Contexts.DEFAULT_CONTEXT;
        }
        Composer composer = $this$rememberStateHolder;
        // The non-short-circuit | makes both changedInstance calls run every time. Each call
        // consumes a composer slot, so skipping one would shift every later slot.
        boolean zChanged = composer.changedInstance(coroutineContext) | composer.changedInstance(stateSource);
        Object it$iv = composer.rememberedValue();
        Object emptySlot = Slots.EMPTY;
        if (zChanged || it$iv == emptySlot) {
            it$iv = new StateScopeBlock(coroutineContext, stateSource, null, 25);
            composer.updateRememberedValue(it$iv);
        }
        Function2 additionalEffect$iv = (Function2) it$iv;
        // The state is created once from the first obj. Later obj values are not written here;
        // only the producer updates the state.
        Object it$iv2 = composer.rememberedValue();
        if (it$iv2 == emptySlot) {
            it$iv2 = createMutableState(obj);
            composer.updateRememberedValue(it$iv2);
        }
        MutableStateBox state = (MutableStateBox) it$iv2;
        // The sync block is rebuilt when the producer instance changes, for example after a new
        // context or source, so the effect runs the new producer against the same state object.
        boolean zChanged2 = composer.changedInstance(additionalEffect$iv);
        Object it$iv3 = composer.rememberedValue();
        if (zChanged2 || it$iv3 == emptySlot) {
            it$iv3 = new StateSync(additionalEffect$iv, state, null, 1);
            composer.updateRememberedValue(it$iv3);
        }
        // The effect gets stateSource and coroutineContext; the returned state is the same object
        // across compositions.
        EffectHelpers.runEffect(stateSource, coroutineContext, (Function2) it$iv3, composer);
        return state;
    }

    public static final MutableStateBox rememberValueState(ValueHolder holder, Composer $composer) {
        // Seeds the state with the holder's current value and uses the default context with no
        // default bits set.
        return rememberStateHolder(holder, holder.getValue(), Contexts.DEFAULT_CONTEXT, $composer, 0, 0);
    }

    /**
     * Takes a buffer from the shared pool. When the pool yields none, a new buffer with zero
     * segments is released into the pool and is also returned to this caller.
     */
    public static final SharedBuffer getSharedEmptyBuffer() {
        ObjectPool objectPool = BufferPools.SHARED;
        SharedBuffer empty = (SharedBuffer) objectPool.acquire();
        if (empty == null) {
            empty = new SharedBuffer(new Segment[0]);
            objectPool.release(empty);
        }
        return empty;
    }

    /**
     * Creates a new ScopeHolder around supplier on each call, with null as its second argument.
     */
    public static final ScopeHolder createScopeFor(Function0 supplier) {
        ObjectPool objectPool = BufferPools.SCOPES;
        return new ScopeHolder(supplier, null);
    }

    /**
     * Sums the element products over the receiver's length, in float. other must be at least that
     * long, or indexing throws ArrayIndexOutOfBoundsException. Example: [1, 2] with [3, 4] gives 3
     * + 8 = 11.
     */
    public static final float dotProduct(float[] $this$dotProduct, float[] other) {
        int size = $this$dotProduct.length;
        float sum$iv = 0.0f;
        for (int it$iv = 0; it$iv < size; it$iv++) {
            sum$iv += $this$dotProduct[it$iv] * other[it$iv];
        }
        return sum$iv;
    }

    /**
     * If handle suspends, the suspension marker is passed up so the caller suspends too. When it
     * completes at once, its result is dropped and Unit is returned.
     */
    public static final Object performSuspendingCall(RequestHandler requestHandler, String str, Continuation continuation) {
        Object objHandle = requestHandler.handle(str, new RequestBlock(19), (ContinuationImpl) continuation);
        if (objHandle == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objHandle;
        }
        return Unit.INSTANCE;
    }

    /**
     * Counts from one million get an M suffix, counts from one thousand a K suffix, and smaller
     * counts the device locale's integer format. Whole quotients go through truncate and string
     * concatenation; other quotients get one decimal, so 1500 gives 1.5K and 1234 gives 1.2K.
     */
    public static final String formatCount(long count) {
        if (count >= 1000000) {
            double MILLION = 1000000.0d;
            double value = count / MILLION;
            if (value == ColorUtils.truncate(value)) {
                return ColorUtils.truncate(value) + "M";
            }
            // Locale.US keeps the decimal separator a dot whatever the device locale is.
            String str = String.format(Locale.US, "%.1fM", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
            return str;
        }
        if (count >= 1000) {
            double THOUSAND = 1000.0d;
            double value2 = count / THOUSAND;
            if (value2 == ColorUtils.truncate(value2)) {
                return ColorUtils.truncate(value2) + "K";
            }
            String str2 = String.format(Locale.US, "%.1fK", Arrays.copyOf(new Object[]{Double.valueOf(value2)}, 1));
            return str2;
        }
        // Below 1000, negatives included, the device locale's integer formatter is used; for
        // example, 999 gives 999.
        String strFormat = NumberFormat.getIntegerInstance().format(count);
        return strFormat;
    }

    /**
     * Uses the same thresholds as formatPlayTime but reads strings through the composer, each case
     * in its own group. Example: 5,400,000 ms is 90 minutes and gives 1 hour 30 minutes;
     * 90,000,000 ms is 25 hours and gives 1 day 1 hour.
     */
    public static final String formatPlayTimeCompose(long totalMillis, Composer $composer) {
        long totalMinutes = totalMillis / 60000;
        // Negative input is clamped to zero minutes, which then shows as 1 minute.
        if (totalMinutes < 0) {
            totalMinutes = 0;
        }
        long totalHours = totalMinutes / 60;
        long remainingMinutes = totalMinutes % 60;
        if (totalHours >= 24) {
            $composer.startReplaceGroup(-346945003);
            String s = StringResources.stringResource(R.string.play_time_days_hours, new Object[]{Long.valueOf(totalHours / 24), Long.valueOf(totalHours % 24)}, $composer);
            $composer.endReplaceGroup();
            return s;
        }
        if (totalHours > 0) {
            $composer.startReplaceGroup(-346942096);
            String s = StringResources.stringResource(R.string.play_time_hours_minutes, new Object[]{Long.valueOf(totalHours), Long.valueOf(remainingMinutes)}, $composer);
            $composer.endReplaceGroup();
            return s;
        }
        $composer.startReplaceGroup(-346939500);
        // Anything under a minute, 0 included, is raised to 1 minute.
        String s = StringResources.stringResource(R.string.play_time_minutes, new Object[]{Long.valueOf(remainingMinutes < 1 ? 1L : remainingMinutes)}, $composer);
        $composer.endReplaceGroup();
        return s;
    }

    /**
     * Context-based counterpart of formatPlayTimeCompose for use outside composition. It uses the
     * same integer division, so 119,999 ms gives 1 minute and 7,199,999 ms gives 1 hour 59
     * minutes.
     */
    public static final String formatPlayTime(Context context, long totalMillis) {
        long totalMinutes = totalMillis / 60000;
        if (totalMinutes < 0) {
            totalMinutes = 0;
        }
        long totalHours = totalMinutes / 60;
        long remainingMinutes = totalMinutes % 60;
        if (totalHours >= 24) {
            String string = context.getString(R.string.play_time_days_hours, Long.valueOf(totalHours / 24), Long.valueOf(totalHours % 24));
            return string;
        }
        if (totalHours > 0) {
            String string2 = context.getString(R.string.play_time_hours_minutes, Long.valueOf(totalHours), Long.valueOf(remainingMinutes));
            return string2;
        }
        String string3 = context.getString(R.string.play_time_minutes, Long.valueOf(remainingMinutes < 1 ? 1L : remainingMinutes));
        return string3;
    }

    /**
     * Known mode names map to localized strings, each read through rememberStringRes with its own
     * group key. A null str makes the String switch throw NullPointerException.
     */
    public static final String getGameModeLabel(String str, Composer $composer) {
        switch (str) {
            case "CHALLENGE":
                return HashUtil.rememberStringRes($composer, -612946927, R.string.mode_challenge, $composer);
            case "TIME_ATTACK":
                return HashUtil.rememberStringRes($composer, -612944589, R.string.mode_time_attack, $composer);
            case "HARDCORE":
                return HashUtil.rememberStringRes($composer, -612942288, R.string.mode_hardcore, $composer);
            case "CLASSIC":
                return HashUtil.rememberStringRes($composer, -612949137, R.string.mode_classic, $composer);
            default:
                break;
        }
        // An unknown mode opens an empty group of its own, so its group structure differs from the
        // named cases. It then returns the raw name with underscores replaced by spaces, for
        // example NEW_MODE becomes NEW MODE.
        $composer.startReplaceGroup(-612940517);
        $composer.endReplaceGroup();
        String strReplace = str.replace('_', ' ');
        return strReplace;
    }

    /**
     * Walks from this view up through its parents and returns the first owner stored under the
     * view_tree_view_model_store_owner tag, so the nearest tag wins. Tags holding another type are
     * ignored. Returns null at a parent that is not a View, or when the receiver is null.
     */
    public static final ViewTreeOwner findViewTreeOwner(View $this$findViewTreeOwner) {
        View view = $this$findViewTreeOwner;
        while (view != null) {
            Object taggedOwner = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewTreeOwner value = taggedOwner instanceof ViewTreeOwner ? (ViewTreeOwner) taggedOwner : null;
            if (value != null) {
                return value;
            }
            ViewParent parent = ViewUtils.getParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * In UTF-8, continuation bytes run from 0x80 to 0xBF, which are -128 to -65 as signed Java
     * bytes; anything above -65 is an ASCII or lead byte. Example: 0xC3 is -61 and gives true,
     * while 0xA9 is -87 and gives false.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Builds an achievement's description from its metric and target. Each branch sits in its own
     * replace group, and achievementTitle mirrors this layout with the title strings.
     */
    public static final String achievementDescription(Achievement item, Composer $composer) {
        AchievementMetric metric = item.getMetric();
        long target = item.getTarget();
        switch (metric) {
            case ROUND: {
                $composer.startReplaceGroup(2035542811);
                String str;
                // A round target of exactly 1,000,000 uses a dedicated string with no number. Any
                // other target, for example 2500, is formatted through formatCount as 2.5K.
                if (target == 1000000) {
                    str = HashUtil.rememberStringRes($composer, -211430917, R.string.achievement_round_million_desc, $composer);
                } else {
                    $composer.startReplaceGroup(-211428589);
                    str = StringResources.stringResource(R.string.achievement_round_desc, new Object[]{formatCount(target)}, $composer);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
                return str;
            }
            case BRICKS: {
                $composer.startReplaceGroup(-211424790);
                String str2 = StringResources.stringResource(R.string.achievement_bricks_desc, new Object[]{formatCount(target)}, $composer);
                $composer.endReplaceGroup();
                return str2;
            }
            case COINS: {
                $composer.startReplaceGroup(-211420503);
                String str3 = StringResources.stringResource(R.string.achievement_coins_desc, new Object[]{formatCount(target)}, $composer);
                $composer.endReplaceGroup();
                return str3;
            }
            case BALLS: {
                $composer.startReplaceGroup(-211416247);
                String str4 = StringResources.stringResource(R.string.achievement_balls_desc, new Object[]{formatCount(target)}, $composer);
                $composer.endReplaceGroup();
                return str4;
            }
            case PLAY_TIME: {
                $composer.startReplaceGroup(-211411863);
                // PLAY_TIME targets are read as milliseconds and rendered by
                // formatPlayTimeCompose, so 3,600,000 reads as 1 hour 0 minutes.
                String str5 = StringResources.stringResource(R.string.achievement_playtime_desc, new Object[]{formatPlayTimeCompose(target, $composer)}, $composer);
                $composer.endReplaceGroup();
                return str5;
            }
            case GAMES: {
                $composer.startReplaceGroup(-211407607);
                String str6 = StringResources.stringResource(R.string.achievement_games_desc, new Object[]{formatCount(target)}, $composer);
                $composer.endReplaceGroup();
                return str6;
            }
            // An unlisted metric opens an empty group and then goes to Errors.fail.
            default:
                $composer.startReplaceGroup(-211432777);
                $composer.endReplaceGroup();
                Errors.fail();
                return null;
        }
    }

    /**
     * Title counterpart of achievementDescription, with the same metric cases and the same special
     * case for exactly 1,000,000 rounds.
     */
    public static final String achievementTitle(Achievement item, Composer $composer) {
        AchievementMetric metric = item.getMetric();
        long target = item.getTarget();
        switch (metric) {
            case ROUND: {
                $composer.startReplaceGroup(-942155083);
                String str;
                // Same exact-million check as in the description, so both texts switch to their
                // dedicated strings together.
                if (target == 1000000) {
                    str = HashUtil.rememberStringRes($composer, 523798304, R.string.achievement_round_million_title, $composer);
                } else {
                    $composer.startReplaceGroup(523800664);
                    str = StringResources.stringResource(R.string.achievement_round_title, new Object[]{formatCount(target)}, $composer);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
                return str;
            }
            case BRICKS: {
                $composer.startReplaceGroup(523804495);
                String str2 = StringResources.stringResource(R.string.achievement_bricks_title, new Object[]{formatCount(target)}, $composer);
                $composer.endReplaceGroup();
                return str2;
            }
            case COINS: {
                $composer.startReplaceGroup(523808814);
                String str3 = StringResources.stringResource(R.string.achievement_coins_title, new Object[]{formatCount(target)}, $composer);
                $composer.endReplaceGroup();
                return str3;
            }
            case BALLS: {
                $composer.startReplaceGroup(523813102);
                String str4 = StringResources.stringResource(R.string.achievement_balls_title, new Object[]{formatCount(target)}, $composer);
                $composer.endReplaceGroup();
                return str4;
            }
            case PLAY_TIME: {
                $composer.startReplaceGroup(523817518);
                String str5 = StringResources.stringResource(R.string.achievement_playtime_title, new Object[]{formatPlayTimeCompose(target, $composer)}, $composer);
                $composer.endReplaceGroup();
                return str5;
            }
            case GAMES: {
                $composer.startReplaceGroup(523821806);
                String str6 = StringResources.stringResource(R.string.achievement_games_title, new Object[]{formatCount(target)}, $composer);
                $composer.endReplaceGroup();
                return str6;
            }
            default:
                $composer.startReplaceGroup(523796450);
                $composer.endReplaceGroup();
                Errors.fail();
                return null;
        }
    }

    /**
     * Wraps value in a new state holder with the STRUCTURAL_EQUALITY policy object.
     * rememberStateHolder and rememberUpdatedValue both create their state here.
     */
    public static MutableStateBox createMutableState(Object value) {
        PolicyAndToneGenerator policy = PolicyAndToneGenerator.STRUCTURAL_EQUALITY;
        return new MutableStateBox(value, policy);
    }

    // Fits a polynomial of degree at most 2 by least squares, using Gram-Schmidt on the Vandermonde rows.
    public static final void solveLeastSquaresFit(float[] xValues, float[] yValues, int numberOfValues, float[] outCoefficients) {
        // Zero points goes to Checks.fail with a message.
        if (numberOfValues == 0) {
            Checks.fail("At least one point must be provided");
        }
        // The degree is capped at numberOfValues - 1: one point gives a constant, two points a
        // line, and three or more a quadratic.
        int degree = 2;
        if (2 >= numberOfValues) {
            degree = numberOfValues - 1;
        }
        int maxCoefficients = degree + 1;
        // vandermonde[p][i] holds xValues[i] to the power p; each power row is the previous row
        // multiplied by x.
        float[][] vandermonde = new float[maxCoefficients][];
        for (int i = 0; i < maxCoefficients; i++) {
            vandermonde[i] = new float[numberOfValues];
        }
        for (int i = 0; i < numberOfValues; i++) {
            vandermonde[0][i] = 1.0f;
            for (int power = 1; power < maxCoefficients; power++) {
                float f = vandermonde[power - 1][i] * xValues[i];
                vandermonde[power][i] = f;
            }
        }
        float[][] basis = new float[maxCoefficients][];
        for (int i = 0; i < maxCoefficients; i++) {
            basis[i] = new float[numberOfValues];
        }
        // orthoVectors holds the upper triangular factor: entry [j][r] is basis vector j dotted
        // with power row r for r at least j, and zero below the diagonal.
        float[][] orthoVectors = new float[maxCoefficients][];
        for (int i = 0; i < maxCoefficients; i++) {
            orthoVectors[i] = new float[maxCoefficients];
        }
        // Gram-Schmidt: each power row is copied, its projections onto the earlier basis vectors
        // are removed, and the result is normalized.
        for (int basisIdx = 0; basisIdx < maxCoefficients; basisIdx++) {
            float[] b_j = basis[basisIdx];
            float[] row = vandermonde[basisIdx];
            System.arraycopy(row, 0, b_j, 0, numberOfValues);
            for (int i = 0; i < basisIdx; i++) {
                float[] a_i = basis[i];
                // The projection is taken against the partly reduced b_j, not the original row,
                // which is the modified Gram-Schmidt form.
                float alpha = dotProduct(b_j, a_i);
                for (int k = 0; k < numberOfValues; k++) {
                    b_j[k] -= a_i[k] * alpha;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(b_j, b_j));
            // A power row that is a combination of earlier ones, for example when all x are equal,
            // leaves only rounding noise. Its basis vector is then set to zero, and back
            // substitution gives its coefficient 0 instead of NaN.
            float scale = norm < 1.0E-6f ? 0.0f : 1.0f / norm;
            for (int k = 0; k < numberOfValues; k++) {
                b_j[k] *= scale;
            }
            float[] coeffs = orthoVectors[basisIdx];
            for (int rIdx = 0; rIdx < maxCoefficients; rIdx++) {
                coeffs[rIdx] = rIdx < basisIdx ? 0.0f : dotProduct(b_j, vandermonde[rIdx]);
            }
        }
        // Back substitution from the highest power down: coefficient c equals (basis c dotted with
        // y, minus the sum over k greater than c of R[c][k] times coefficient k) divided by
        // R[c][c]. For points (0,1) and (1,3): degree 1, R = [[√2, 1/√2], [0, 1/√2]]. For c = 1
        // the dot gives √2, so coefficient 1 is 2. For c = 0 the dot gives 2√2, minus 1/√2 times 2
        // leaves √2, so coefficient 0 is 1. The fit is 1 + 2x, stored in ascending power at
        // indices 0 to degree.
        for (int c = degree; -1 < c; c--) {
            float rhs = dotProduct(basis[c], yValues);
            float[] rowC = orthoVectors[c];
            int next = c + 1;
            if (next <= degree) {
                int k = degree;
                while (true) {
                    rhs -= rowC[k] * outCoefficients[k];
                    if (k == next) {
                        break;
                    }
                    k--;
                }
            }
            // A zero diagonal, left by a basis vector scaled to zero, gives coefficient 0.
            outCoefficients[c] = rowC[c] == 0.0f ? 0.0f : rhs / rowC[c];
        }
    }

    public static TableInfo readTableInfo(ValueSource values, String tableName) {
        RowCursor cursor = values.query("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // No rows gives the shared empty map. Otherwise column positions are looked up once by
            // name, and each row becomes a ColumnInfo keyed by column name, with notnull read as
            // nonzero and pk kept as its position.
            if (!cursor.moveToNext()) {
                columns = EmptyCollections.EMPTY_MAP;
            } else {
                int nameIndex = UiUtils.columnIndex(cursor, "name");
                int typeIndex = UiUtils.columnIndex(cursor, "type");
                int notNullIndex = UiUtils.columnIndex(cursor, "notnull");
                int pkIndex = UiUtils.columnIndex(cursor, "pk");
                int defaultValueIndex = UiUtils.columnIndex(cursor, "dflt_value");
                ColumnMap columnsBuilder = new ColumnMap();
                do {
                    String columnName$iv = cursor.getString(nameIndex);
                    String type$iv = cursor.getString(typeIndex);
                    boolean notNull$iv = cursor.getLong(notNullIndex) != 0;
                    int primaryKeyPosition$iv = (int) cursor.getLong(pkIndex);
                    // dflt_value stays null when the SQL value is NULL, so a missing default is
                    // told apart from any string.
                    String defaultExpr$iv = cursor.isNull(defaultValueIndex) ? null : cursor.getString(defaultValueIndex);
                    columnsBuilder.put(columnName$iv, new ColumnInfo(columnName$iv, type$iv, notNull$iv, primaryKeyPosition$iv, defaultExpr$iv, 2));
                } while (cursor.moveToNext());
                columns = columnsBuilder.build();
            }
        } catch (Throwable th3) {
            try {
                throw th3;
            } finally {
                EffectHelpers.closeQuietly(cursor, th3);
            }
        }
        EffectHelpers.closeQuietly(cursor, null);
        RowCursor foreignKeyCursor = values.query("PRAGMA foreign_key_list(`" + tableName + "`)");
        ObjectList foreignKeys;
        try {
            int idIndex = UiUtils.columnIndex(foreignKeyCursor, "id");
            int seqIndex = UiUtils.columnIndex(foreignKeyCursor, "seq");
            int tableIndex = UiUtils.columnIndex(foreignKeyCursor, "table");
            int onDeleteIndex = UiUtils.columnIndex(foreignKeyCursor, "on_delete");
            int onUpdateIndex = UiUtils.columnIndex(foreignKeyCursor, "on_update");
            // foreignKeyRows is taken from the cursor before reset is called, and the cursor is
            // then walked again. Each row with seq 0 starts one key, whose column pairs come from
            // the foreignKeyRows entries sharing its id, in that list's order. A two-column key
            // with seq 0 and 1 therefore becomes one ForeignKey with two from and two to columns.
            Iterable foreignKeyRows = MathUtils.toIterable(foreignKeyCursor);
            foreignKeyCursor.reset();
            ObjectList result = new ObjectList();
            while (foreignKeyCursor.moveToNext()) {
                if (foreignKeyCursor.getLong(seqIndex) != 0) {
                    continue;
                }
                int id$iv = (int) foreignKeyCursor.getLong(idIndex);
                ArrayList columnNames$iv = new ArrayList<>();
                ArrayList referenceColumnNames$iv = new ArrayList<>();
                ArrayList matchingRows = new ArrayList<>();
                for (Object row : foreignKeyRows) {
                    if (((ForeignKeyInfo) row).id == id$iv) {
                        matchingRows.add(row);
                    }
                }
                int size = matchingRows.size();
                int i = 0;
                while (i < size) {
                    Object row = matchingRows.get(i);
                    i++;
                    ForeignKeyInfo info = (ForeignKeyInfo) row;
                    columnNames$iv.add(info.fromColumn);
                    referenceColumnNames$iv.add(info.toColumn);
                }
                result.add(new ForeignKey(foreignKeyCursor.getString(tableIndex), foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex), columnNames$iv, referenceColumnNames$iv));
            }
            foreignKeys = AnimationHelper.toList(result);
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                EffectHelpers.closeQuietly(foreignKeyCursor, th2);
            }
        }
        EffectHelpers.closeQuietly(foreignKeyCursor, null);
        RowCursor indexCursor = values.query("PRAGMA index_list(`" + tableName + "`)");
        ObjectList indices = null;
        try {
            int nameIndex2 = UiUtils.columnIndex(indexCursor, "name");
            int originIndex = UiUtils.columnIndex(indexCursor, "origin");
            int uniqueIndex = UiUtils.columnIndex(indexCursor, "unique");
            // If index_list lacks any of the three columns, indices stays null.
            if (nameIndex2 != -1 && originIndex != -1 && uniqueIndex != -1) {
                ObjectList result2 = new ObjectList();
                // A missing index leaves the whole index set unknown (null).
                readIndices:
                {
                    while (indexCursor.moveToNext()) {
                        // Only origin c, meaning indexes made by CREATE INDEX, is read; indexes
                        // that SQLite makes for UNIQUE or PRIMARY KEY constraints are skipped.
                        if (!"c".equals(indexCursor.getString(originIndex))) {
                            continue;
                        }
                        // unique is true only when the column equals 1.
                        IndexInfo index = MathUtils.readIndexInfo(values, indexCursor.getString(nameIndex2), indexCursor.getLong(uniqueIndex) == 1);
                        if (index == null) {
                            break readIndices;
                        }
                        result2.add(index);
                    }
                    indices = AnimationHelper.toList(result2);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                EffectHelpers.closeQuietly(indexCursor, th);
            }
        }
        EffectHelpers.closeQuietly(indexCursor, null);
        // indices may be null, while columns and foreignKeys are always set once no exception has
        // escaped.
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    /**
     * The state is created once, and obj is then written into it on every composition, so
     * long-lived readers see the latest argument.
     */
    public static final MutableStateBox rememberUpdatedValue(Object obj, Composer $composer) {
        Object remembered = $composer.rememberedValue();
        if (remembered == Slots.EMPTY) {
            remembered = createMutableState(obj);
            $composer.updateRememberedValue(remembered);
        }
        MutableStateBox holder = (MutableStateBox) remembered;
        holder.setValue(obj);
        return holder;
    }

    /**
     * Returns a copy of the style in which unset span and paragraph fields take defaults and the
     * text direction is resolved for layoutDirection. The line break value, hyphens and the
     * platform style are copied as given.
     */
    public static final TextStyle mergeTextStyle(TextStyle $this$mergeTextStyle, LayoutDirection layoutDirection) {
        Object stub = TextStyle.d;
        SpanStyle spanStyle = $this$mergeTextStyle.a;
        FontFamily defaultFontFamily = TextDefaults.DEFAULT_FONT_FAMILY;
        FontFamily fontFamily = spanStyle.a;
        if (fontFamily == null) {
            fontFamily = TextDefaults.DEFAULT_FONT_FAMILY;
        }
        long color = spanStyle.b;
        DecorationList[] annotations = SpanDefaults.VALUES;
        // Colour, letter spacing and line height count as unset when their bits under mask
        // 0xff00000000 are all zero.
        if ((color & 0xff00000000L) == 0) {
            color = TextDefaults.DEFAULT_COLOR;
        }
        FontWeight fontWeight = spanStyle.c;
        if (fontWeight == null) {
            fontWeight = FontWeight.Companion.getNormal();
        }
        FontStyleValue fontStyleValue = spanStyle.d;
        // A missing font style becomes value 0 and a missing synthesis becomes 65535, each wrapped
        // in a new value object.
        FontStyleValue fontStyleValue2 = new FontStyleValue(fontStyleValue != null ? fontStyleValue.value : 0);
        SynthesisValue synthesisValue = spanStyle.e;
        SynthesisValue synthesisValue2 = new SynthesisValue(synthesisValue != null ? synthesisValue.value : 65535);
        TextDecoration textDecoration = spanStyle.f;
        if (textDecoration == null) {
            textDecoration = TextDecoration.e;
        }
        String fontFeatureSettings = spanStyle.g;
        if (fontFeatureSettings == null) {
            fontFeatureSettings = "";
        }
        long letterSpacing = spanStyle.h;
        if ((letterSpacing & 0xff00000000L) == 0) {
            letterSpacing = TextDefaults.DEFAULT_LETTER_SPACING;
        }
        BaselineShift baselineShift = spanStyle.i;
        float shift = baselineShift != null ? baselineShift.a : 0.0f;
        // A missing or NaN baseline shift becomes 0.
        BaselineShift baselineShift2 = new BaselineShift(!Float.isNaN(shift) ? shift : 0.0f);
        GeometricTransform geometricTransform = spanStyle.j;
        if (geometricTransform == null) {
            geometricTransform = GeometricTransform.NONE;
        }
        LocaleListValue localeListValue = spanStyle.k;
        // A null locale list takes the current locales from LocaleHelper.
        if (localeListValue == null) {
            LocaleListValue defaultLocales = LocaleListValue.DEFAULT;
            localeListValue = LocaleHelper.current();
        }
        long background = spanStyle.l;
        // A background equal to 16 is replaced with the default background.
        if (background == 16) {
            background = TextDefaults.DEFAULT_BACKGROUND;
        }
        Shadow shadow = spanStyle.m;
        if (shadow == null) {
            shadow = Shadow.b;
        }
        DrawStyle drawStyle = spanStyle.n;
        if (drawStyle == null) {
            drawStyle = DrawStyle.d;
        }
        AnimationHelper animationHelper = spanStyle.o;
        if (animationHelper == null) {
            animationHelper = ColorSpaces.c;
        }
        SpanStyle spanStyle2 = new SpanStyle(fontFamily, color, fontWeight, fontStyleValue2, synthesisValue2, textDecoration, fontFeatureSettings, letterSpacing, baselineShift2, geometricTransform, localeListValue, background, shadow, drawStyle, animationHelper);
        ParagraphStyle paragraphStyle = $this$mergeTextStyle.b;
        int defaultTextAlign = ParagraphDefaults.DEFAULT_TEXT_ALIGN;
        int i$iv = paragraphStyle.a;
        // Text align 0 becomes 5.
        int tempAlign$iv = i$iv == 0 ? 5 : i$iv;
        int tempTextDirection$iv = paragraphStyle.b;
        // Direction 3 resolves to 4 or 5, and direction 0 to 1 or 2, for layout direction ordinal
        // 0 or 1. Any other direction value is kept unchanged.
        if (tempTextDirection$iv == 3) {
            switch (layoutDirection.ordinal()) {
                case 0:
                    tempTextDirection$iv = 4;
                    break;
                case 1:
                    tempTextDirection$iv = 5;
                    break;
                default:
                    Errors.fail();
                    return null;
            }
        } else if (tempTextDirection$iv == 0) {
            switch (layoutDirection.ordinal()) {
                case 0:
                    tempTextDirection$iv = 1;
                    break;
                case 1:
                    tempTextDirection$iv = 2;
                    break;
                default:
                    Errors.fail();
                    return null;
            }
        }
        long lineHeight = paragraphStyle.c;
        if ((lineHeight & 0xff00000000L) == 0) {
            lineHeight = ParagraphDefaults.DEFAULT_LINE_HEIGHT;
        }
        TextIndent textIndent = paragraphStyle.d;
        if (textIndent == null) {
            textIndent = TextIndent.c;
        }
        LineBreakValue lineBreakValue = paragraphStyle.e;
        Hyphens hyphens = paragraphStyle.f;
        int strategy = paragraphStyle.g;
        // A line break strategy of 0 takes the default, and a line break of 0 becomes 1.
        int breakStrategy = strategy == 0 ? LineBreakDefaults.DEFAULT_STRATEGY : strategy;
        int lineBreak = paragraphStyle.h;
        int lineBreak2 = lineBreak == 0 ? 1 : lineBreak;
        TextMotion textMotion = paragraphStyle.i;
        if (textMotion == null) {
            textMotion = TextMotion.c;
        }
        ParagraphStyle paragraphStyle2 = new ParagraphStyle(tempAlign$iv, tempTextDirection$iv, lineHeight, textIndent, lineBreakValue, hyphens, breakStrategy, lineBreak2, textMotion);
        PlatformStyle platformStyle = $this$mergeTextStyle.c;
        return new TextStyle(spanStyle2, paragraphStyle2, platformStyle);
    }

    /**
     * Parses an unsigned 32-bit decimal. It returns null for empty input, a lone sign, any first
     * character below '0' other than a leading plus, a non-digit, or overflow. Character.digit
     * also accepts non-ASCII Unicode decimal digits.
     */
    public static final UnsignedInt parseUIntOrNull(String $this$toUIntOrNull) {
        CoreUtils.checkRadix(10);
        int length$iv = $this$toUIntOrNull.length();
        if (length$iv == 0) {
            return null;
        }
        int result$iv = 0;
        char firstChar$iv = $this$toUIntOrNull.charAt(0);
        int start$iv;
        // Any first character below '0' is treated as a sign, and only '+' followed by more
        // characters passes, so -5 and + both give null.
        if (ObjectsUtil.compare(firstChar$iv, 48) < 0) {
            start$iv = 1;
            if (length$iv == 1 || firstChar$iv != '+') {
                return null;
            }
        } else {
            start$iv = 0;
        }
        // Overflow is guarded in two stages. While the result stays at or under the starting
        // limit, multiplying by 10 cannot overflow. Once the result exceeds it, the limit is
        // raised once to 4294967295 / 10 = 429496729, and exceeding that as well returns null.
        int limitBeforeMul$iv = 119304647;
        for (int index$iv = start$iv; index$iv < length$iv; index$iv++) {
            int digit$iv = Character.digit((int) $this$toUIntOrNull.charAt(index$iv), 10);
            if (digit$iv < 0) {
                return null;
            }
            if (Integer.compareUnsigned(result$iv, limitBeforeMul$iv) > 0) {
                if (limitBeforeMul$iv != 119304647) {
                    return null;
                }
                limitBeforeMul$iv = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(result$iv, limitBeforeMul$iv) > 0) {
                    return null;
                }
            }
            // Adding the digit can still wrap. For 4294967296 the last step has prev 4294967290,
            // and adding 6 wraps to 0, which is below prev, so the result is null; 4294967295
            // passes.
            int prev$iv = result$iv * 10;
            result$iv = digit$iv + prev$iv;
            if (Integer.compareUnsigned(result$iv, prev$iv) < 0) {
                return null;
            }
        }
        return new UnsignedInt(result$iv);
    }

    /**
     * Unsigned 64-bit counterpart of parseUIntOrNull, with the same sign and digit rules.
     */
    public static final UnsignedLong parseULongOrNull(String str) {
        CoreUtils.checkRadix(10);
        int length$iv = str.length();
        if (length$iv == 0) {
            return null;
        }
        int index$iv = 0;
        char firstChar$iv = str.charAt(0);
        if (ObjectsUtil.compare(firstChar$iv, 48) < 0) {
            index$iv = 1;
            if (length$iv == 1 || firstChar$iv != '+') {
                return null;
            }
        }
        long result$iv = 0L;
        // Same two-stage guard; the raised limit is 18446744073709551615 / 10 =
        // 1844674407370955161.
        long limitBeforeMul$iv = 512409557603043100L;
        for (; index$iv < length$iv; index$iv++) {
            int digit$iv = Character.digit((int) str.charAt(index$iv), 10);
            if (digit$iv < 0) {
                return null;
            }
            if (Long.compareUnsigned(result$iv, limitBeforeMul$iv) > 0) {
                if (limitBeforeMul$iv != 512409557603043100L) {
                    return null;
                }
                limitBeforeMul$iv = Long.divideUnsigned(-1L, 10L);
                if (Long.compareUnsigned(result$iv, limitBeforeMul$iv) > 0) {
                    return null;
                }
            }
            long prev$iv = result$iv * 10L;
            // The digit is widened through the 0xffffffff mask. A sum smaller than prev means the
            // unsigned value wrapped, as it does for 18446744073709551616, which returns null.
            result$iv = (digit$iv & 0xffffffffL) + prev$iv;
            if (Long.compareUnsigned(result$iv, prev$iv) < 0) {
                return null;
            }
        }
        return new UnsignedLong(result$iv);
    }
}
