// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class Sample {
    public final long timeMillis;
    public final float value;

    public Sample(long timeMillis, float value) {
        this.timeMillis = timeMillis;
        this.value = value;
    }
}
