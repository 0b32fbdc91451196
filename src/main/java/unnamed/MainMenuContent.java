/*
 * Composes the main menu as a column spaced by 12 and centered horizontally. From top to bottom it
 * holds a bold 36sp title in titleColor, a 14sp tagline in the theme's muted text color, an
 * optional Continue button, a primary Play button and seven secondary buttons, each tied to its
 * stored callback. It is invoked with a scope, the Composer and change flags. All UI is emitted
 * between startReusableNode() and endNode(), and the node's measure policy, locals, key hash and
 * modifier are set before any child is emitted. Every label comes from a string resource.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import com.renvoto.brickblast.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MainMenuContent implements Function3 {
    /**
     * Packed color value that is passed unchanged to the title text.
     */
    public final long titleColor;
    /**
     * Decides whether the Continue button appears above Play.
     */
    public final boolean hasActiveSave;
    /**
     * Each callback is passed unchanged to the one button it belongs to.
     */
    public final Function0 onContinue;
    public final Function0 onPlay;
    public final Function0 onChallenge;
    public final Function0 onTimeAttack;
    public final Function0 onHardcore;
    public final Function0 onShop;
    public final Function0 onStatistics;
    public final Function0 onAchievements;
    public final Function0 onSettings;

    public MainMenuContent(long titleColor, boolean hasActiveSave, Function0 onContinue, Function0 onPlay, Function0 onChallenge, Function0 onTimeAttack, Function0 onHardcore, Function0 onShop, Function0 onStatistics, Function0 onAchievements, Function0 onSettings) {
        this.titleColor = titleColor;
        this.hasActiveSave = hasActiveSave;
        this.onContinue = onContinue;
        this.onPlay = onPlay;
        this.onChallenge = onChallenge;
        this.onTimeAttack = onTimeAttack;
        this.onHardcore = onHardcore;
        this.onShop = onShop;
        this.onStatistics = onStatistics;
        this.onAchievements = onAchievements;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object scrollScope = obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // When shouldExecute returns false, the whole body is skipped and skipToGroupEnd() runs instead.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            Alignment.Horizontal horizontalAlignment = UiSetters.CENTER_HORIZONTALLY;
            // Children are spaced 12 apart and centered horizontally. The policy is built before
            // the node starts, so it can be set on the node right after creation.
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0f, new IndexedAlignment(0)), horizontalAlignment, composer, 54);
            // The composite key hash is folded to an int with Long.hashCode before it is stored on
            // the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            // The empty Modifier is materialized for the column itself. The unmaterialized value
            // is still used as the base for the title and tagline modifiers.
            Modifier materialized = ModifierUtils.materialize(modifier, composer);
            // The node can only be emitted when composer.getApplier() is non-null. Otherwise an
            // invalid-state error is raised.
            if (composer.getApplier() == null) {
                ColorUtils.throwInvalidState();
                throw null;
            }
            // Every child below is emitted inside this node, which stays open until endNode() at
            // the end of this branch.
            composer.startReusableNode();
            // While inserting, a new LayoutTreeNode is created. Otherwise the existing node is
            // reused through useNode().
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each Updater.set call writes one value to the emitted node; markUpdated runs between
            // the key hash and the modifier.
            Updater.set(UiSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(UiSetters.SET_LOCALS, composer, locals);
            Updater.set(UiSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            Updater.markUpdated(composer);
            Updater.set(UiSetters.SET_MODIFIER, composer, materialized);
            String title = ResourceHelpers.stringResource(R.string.title_brick_blast, composer);
            long titleSize = ResourceHelpers.sp(36);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // The title spans the full width of the column.
            Modifier titleModifier = ModifierExtras.decorate(SizeModifiers.fillWidth(modifier, 1.0f));
            TextAlignment titleAlignment = new TextAlignment(3);
            TextComposables.text(title, titleModifier, titleColor, titleSize, titleWeight, 0L, titleAlignment, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261032);
            String tagline = ResourceHelpers.stringResource(R.string.tagline_break_bounce_blast, composer);
            long taglineSize = ResourceHelpers.sp(14);
            // The tagline color is read from the AppTheme provided through LOCAL_THEME rather than
            // passed in like titleColor.
            long taglineColor = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.mutedText;
            // The tagline also fills the width, with a padding of 4 applied by
            // ModifierUtils.padding.
            TextComposables.text(tagline, ModifierUtils.padding(SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 0.0f, 4.0f, 7), taglineColor, taglineSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            // Continue is shown only when a save is active. Each branch opens its own group with a
            // distinct key, and both groups are closed by endReplaceGroup() below.
            if (hasActiveSave) {
                composer.startReplaceGroup(167390563);
                ResultData.primaryButton(ResourceHelpers.stringResource(R.string.menu_continue, composer), onContinue, null, false, composer, 0, 12);
            } else {
                composer.startReplaceGroup(163305290);
            }
            composer.endReplaceGroup();
            // Play is always shown as a primary button, directly after Continue when Continue is
            // present.
            ResultData.primaryButton(ResourceHelpers.stringResource(R.string.menu_play, composer), onPlay, null, false, composer, 0, 12);
            // The seven remaining entries are secondary buttons in fixed order: challenge, time
            // attack, hardcore, shop, statistics, achievements and settings.
            ResultData.secondaryButton(ResourceHelpers.stringResource(R.string.menu_challenge, composer), onChallenge, null, composer, 0, 4);
            ResultData.secondaryButton(ResourceHelpers.stringResource(R.string.menu_time_attack, composer), onTimeAttack, null, composer, 0, 4);
            ResultData.secondaryButton(ResourceHelpers.stringResource(R.string.menu_hardcore, composer), onHardcore, null, composer, 0, 4);
            ResultData.secondaryButton(ResourceHelpers.stringResource(R.string.menu_shop, composer), onShop, null, composer, 0, 4);
            ResultData.secondaryButton(ResourceHelpers.stringResource(R.string.menu_statistics, composer), onStatistics, null, composer, 0, 4);
            ResultData.secondaryButton(ResourceHelpers.stringResource(R.string.menu_achievements, composer), onAchievements, null, composer, 0, 4);
            ResultData.secondaryButton(ResourceHelpers.stringResource(R.string.menu_settings, composer), onSettings, null, composer, 0, 4);
            // Closes the node opened by startReusableNode().
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the body was composed or skipped.
        return Unit.INSTANCE;
    }
}
