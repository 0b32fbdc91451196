// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A ring of the latest 20 samples of one axis; index is the next slot. */
public final class SampleQueue {
    public final Sample[] samples = new Sample[20];
    public int index;

    public void add(long timeMillis, float value) {
        samples[index] = new Sample(timeMillis, value);
        index = (index + 1) % samples.length;
    }
}
