/*
 * Holds every argument of one speedBoostButton call, so Compose can run that call again when its
 * restart scope is invalidated. invoke repeats the call with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of GameUiHelpers.speedBoostButton: composes the button again with the arguments it captured. */
public final class RecomposeBlock implements Function2<Composer, Integer, Unit> {
    private final int runCoins;
    private final int freeRemaining;
    private final long walletCoins;
    private final int price;
    private final boolean boostActive;
    private final boolean isPlaying;
    private final Function0 onClick;
    private final Modifier modifier;
    /**
     * The $changed mask of the first call, reused on each restart.
     */
    private final int changed;

    public RecomposeBlock(int runCoins, int freeRemaining, long walletCoins, int price, boolean boostActive, boolean isPlaying, Function0 onClick, Modifier modifier, int changed) {
        this.runCoins = runCoins;
        this.freeRemaining = freeRemaining;
        this.walletCoins = walletCoins;
        this.price = price;
        this.boostActive = boostActive;
        this.isPlaying = isPlaying;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The argument order must match speedBoostButton's parameters exactly. changed | 1 sets
        // the lowest bit before updateChangedFlags adjusts the mask for the restarted call.
        GameUiHelpers.speedBoostButton(runCoins, freeRemaining, walletCoins, price, boostActive, isPlaying, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
