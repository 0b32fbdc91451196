// Stand-in for the rewarded-ad service (no ad network here): an ad "loads" at once, "showing" it
// grants the reward straight away.
package unnamed;

public final class RewardedAdProvider {
    private boolean loaded;
    private int rewardsGranted;

    /** Loads an ad; here it is ready at once. */
    public void load() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the loaded ad and reports the reward to onRewarded. Returns false, without a reward,
     * when no ad was loaded; an ad is shown once.
     */
    public boolean show(Runnable onRewarded) {
        if (!loaded) return false;
        loaded = false;
        rewardsGranted++;
        onRewarded.run();
        return true;
    }

    public int getRewardsGranted() {
        return rewardsGranted;
    }
}
